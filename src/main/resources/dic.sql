CREATE TABLE IF NOT EXISTS t_dic (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	code VARCHAR(64) NOT NULL,
	name VARCHAR(255),
	parentCode VARCHAR(64),
	rootCode VARCHAR(64),
	createTime TIMESTAMP
);

INSERT INTO t_dic (code, name, parentCode, rootCode, createTime)
SELECT * FROM (VALUES
	('demo', 'Demo status', NULL, NULL, CURRENT_TIMESTAMP),
	('1', 'Open', 'demo', 'demo', CURRENT_TIMESTAMP),
	('2', 'In progress', 'demo', 'demo', CURRENT_TIMESTAMP),
	('3', 'Closed', 'demo', 'demo', CURRENT_TIMESTAMP))
WHERE NOT EXISTS (SELECT 1 FROM t_dic);
