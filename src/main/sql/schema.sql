-- test 데이터베이스: Bank1Bean, Bank2Bean, ServletReport가 사용 (다시 실행해도 됨)
CREATE DATABASE IF NOT EXISTS test CHARACTER SET utf8mb4;
USE test;
CREATE TABLE IF NOT EXISTS bank1 (no INT PRIMARY KEY, name VARCHAR(20), money INT);
CREATE TABLE IF NOT EXISTS bank2 (no INT PRIMARY KEY, name VARCHAR(20), money INT);
REPLACE INTO bank1 VALUES (101, 'kim', 100);
REPLACE INTO bank2 VALUES (201, 'lee', 100);
-- ConnTest, ServletReport, context.xml의 root 계정 (소켓 접속도 유지)
ALTER USER 'root'@'localhost' IDENTIFIED VIA mysql_native_password USING PASSWORD('PASSWORD') OR unix_socket;
