-- Seed rows that the jobs need. Every statement may run again without harm.

-- news tables: written by the news service, read here
CREATE TABLE IF NOT EXISTS news_analysis (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(255),
    content TEXT,
    picture VARCHAR(255),
    lang VARCHAR(8),
    add_time DATETIME
);
CREATE TABLE IF NOT EXISTS news_web_tv (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(255),
    video_url VARCHAR(255),
    picture VARCHAR(255),
    lang VARCHAR(8),
    add_time DATETIME
);
INSERT IGNORE INTO news_analysis (id, title, content, picture, lang, add_time) VALUES
 (1, 'Gold holds above 2000 ahead of the Fed', 'Gold traded in a narrow range as markets waited for the rate decision.', '/news/gold.png', 'en', '2026-12-01 08:00:00'),
 (2, 'EUR/USD: support at 1.05', 'The pair bounced off support; resistance stands at 1.08.', '/news/eurusd.png', 'en', '2026-12-02 08:00:00'),
 (3, '原油周评：库存下降', '美国原油库存连续两周下降，油价获得支撑。', '/news/oil.png', 'cn', '2026-12-03 08:00:00');
INSERT IGNORE INTO news_web_tv (id, title, video_url, picture, lang, add_time) VALUES
 (1, 'Weekly market outlook', '/video/outlook.mp4', '/video/outlook.png', 'en', '2026-12-01 09:00:00'),
 (2, '每周市场展望', '/video/outlook-cn.mp4', '/video/outlook-cn.png', 'cn', '2026-12-02 09:00:00');

-- countries and regions (pid 0), with two parts of China under it
INSERT IGNORE INTO sys_country (id, pid, code, name, en_name, calling_code, valid_for_started) VALUES
 (1, 0, 'CN', '中国', 'China', '86', 1),
 (2, 0, 'CNX', '中国香港', 'Hong Kong', '852', 1),
 (3, 0, 'CNT', '中国台湾', 'Taiwan', '886', 1),
 (4, 0, 'CNA', '中国澳门', 'Macau', '853', 1),
 (5, 0, 'US', '美国', 'United States', '1', 1),
 (6, 0, 'GB', '英国', 'United Kingdom', '44', 1),
 (7, 0, 'SG', '新加坡', 'Singapore', '65', 1),
 (8, 0, 'MY', '马来西亚', 'Malaysia', '60', 1),
 (9, 0, 'AE', '阿联酋', 'United Arab Emirates', '971', 1),
 (10, 0, 'AU', '澳大利亚', 'Australia', '61', 1),
 (11, 1, 'CN-GD', '广东', 'Guangdong', '86', 1),
 (12, 1, 'CN-SH', '上海', 'Shanghai', '86', 1);

-- the company's root account: customers who register without an agent belong to it
INSERT IGNORE INTO user_info (id, username, name, email, ib_no, stamp, hide, area_id, commission_approval, default_group_type) VALUES
 (1, 'company', 'Company', 'company@crm.local', '1', '01', 0, 1, 0, 1);

-- settings (sys_config); the service keeps each in Redis once read, under its code
INSERT IGNORE INTO sys_config (id, code, value) VALUES
 (1, 'SHOP_SHOW', '1'),
 (2, 'COMPANY_ACCOUNT_SUPER', '1'),
 (3, 'REGISTER_EMAIL_NOTICE', 'service@crm.local'),
 (4, 'APPLY_EMAIL_NOTICE', 'service@crm.local'),
 (5, 'LEVERAGE_EMAIL_NOTICE', 'service@crm.local'),
 (6, 'LOGIN_NUMBER', '5');

-- issue 7: customer and trading-login administration
-- the monthly table of closed trades that TradeHistoryMapper reads (trade_history_<yyyyMM>), written
-- by the trading-platform sync; its plainest form, for one month
CREATE TABLE IF NOT EXISTS trade_history_202601 (
    ticket BIGINT PRIMARY KEY,
    login BIGINT,
    symbol VARCHAR(32),
    cmd INT,
    volume DECIMAL(20, 2),
    open_time DATETIME,
    open_price DECIMAL(20, 5),
    close_time DATETIME,
    close_price DECIMAL(20, 5),
    sl DECIMAL(20, 5),
    tp DECIMAL(20, 5),
    commission DECIMAL(20, 2),
    swaps DECIMAL(20, 2),
    profit DECIMAL(20, 2),
    comment VARCHAR(64)
);
-- an agent under the company's root account
INSERT IGNORE INTO user_info (id, username, name, email, ib_no, stamp, hide, area_id, commission_approval, default_group_type) VALUES
 (700, 'agent700', 'Agent 700', 'agent700@crm.local', '700', '0102', 0, 1, 0, 1);
