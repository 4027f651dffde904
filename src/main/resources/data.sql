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

-- the lead postback of a registration with a tracking string goes to the stand-in (default port)
INSERT IGNORE INTO sys_config (id, code, value) VALUES
 (300, 'LEAD_EVENT_POSTBACK', 'http://localhost:8090/postback?user_id=[user_id]&sub_id=[our_tracking_string]');

-- chat and the sibling-platform sign-on, served by the stand-in at its default address
-- (STUB_ADDRESS localhost:8090). CHAT_CONFIG is AESUtil.encrypt of {"baseUrl":"http://localhost:8090",
-- "appKey":"crm-custom","appSecret":"chat-open-api-secret", the paths "/chat/user/bootstrap",
-- "/chat/token/create", "/chat/room/open", "/chat/room/read", "/chat/message/send", "/chat/message/update",
-- "/chat/message/delete", "/chat/file/upload", "/chat/file/send", "/chat/file/download", "/chat/logout"}
INSERT IGNORE INTO chat_open_api_config (id, code, value) VALUES
 (1000, 'CHAT_CONFIG', '532265444b97a9952cd803256999e7b7e52c717b1e761b2bbb0306ab54b359a5ff887f177e26f48348474cda9d65fc3aedf662938d976160bb9619d41066b23ec42f04913f1fdfae840a484bfb0a3269c6771b7415f611bb3f7e3ce8527d5d5a53dc5714e22ff79b01576c4960fa756a08c99512746796f1012bee7e91705736f998077d98cca6049ff80ac7deff6ef8740682e65e0be8d758a6498c53e7ded074ded828823384a39c592a07692c30f47acb142e3cbe984f02201b2965d36c208bc2aa2fff316b63b0b3a40462273af31eac3dbbcdb88288d30ec8a78eeabad7b015c5699232d5b99c85a97b50146cf3bcd048b64466a748cea5e0522b80265aeeff92950a7d4de2c3da9cd2bdb6c855d6fa34528b3b7c1e39ba7a87c5921ebcc78a64a47d69e1dbfe77d3672bc9b83536102f2aa9444522650ce525f2f70dfeb3626ef76bbdd5fea3ebed19b621a2956bf81474b3a48a4632bd5df48b02474b121b7602f1e34ce33b00b08bb781d66e1a0adfe372f314df5137560a6b552e9fbb08e703caa2b84e02e327ae723b9f487b3a602e89c613979e8b7a2f146dbd995daa1dae57cdc5a0d7a35560bec0ae3503b17953f24f16065ed934681071d070e2007fa767e9a3d59a8028835c1f6a9113e14fdf34940474c44e48a35ff64208ad1b8590371dd5e4ec498753532a3849a48abf01b6c958d9d447b15e4f6b36187dc871b0ca628962635aafd22047bcdbf973b8806d58bb0541d29ebac93deea946c3d3a7312ddd66be7cd56a2e1c5222');
-- custom_info: the check of a customer on the sibling platforms; sys_type 3 rows are listed
INSERT IGNORE INTO user_system_config (id, sys_code, sys_name, sys_type, sys_url, sys_request, sys_secret_key, valid) VALUES
 (1000, 'custom_info', 'Customer check', 1, NULL, 'http://localhost:8090/platform/sign-on', 'custom-info-secret', 1),
 (1001, 'crm_pro', 'CRM Pro', 3, 'https://pro.crm.local', 'http://localhost:8090/platform/sign-on', 'crm-pro-secret', 1);

-- the KYC setting behind the card holder's web-SDK link (the link, once issued, is reused)
INSERT IGNORE INTO sys_config (id, code, value) VALUES
 (900, 'CUSTOM_VERIFY_KYC_PROPERTY', 'CARD_KYC');
INSERT IGNORE INTO sys_kyc_config (id, code, country, enable, kyc_type) VALUES
 (900, 'CARD_KYC', 'CN', 1, 2);

-- account types (ids as TranslateUtil names them) with their currencies and leverages,
-- and the live and demo groups that offer them (MT4 and MT5)
INSERT IGNORE INTO account_type (id, name, quota_amount, default_login_valid) VALUES
 (1, 'Standard', NULL, 1),
 (3, 'ECN', NULL, 1);
INSERT IGNORE INTO account_type_currency (id, type, currency) VALUES
 (600, 1, 'USD'), (601, 1, 'EUR'), (602, 3, 'USD');
INSERT IGNORE INTO account_type_leverage (id, type, leverage) VALUES
 (600, 1, 100), (601, 1, 200), (602, 1, 500), (603, 3, 100);
INSERT IGNORE INTO custom_group_live (id, code, type, platform, currency) VALUES
 (600, 'real\\STD-USD', 1, 'MT4', 'USD'),
 (601, 'real5\\STD-USD', 1, 'MT5', 'USD'),
 (602, 'real5\\STD-EUR', 1, 'MT5', 'EUR'),
 (603, 'real5\\ECN-USD', 3, 'MT5', 'USD');
INSERT IGNORE INTO custom_group_live_leverage (id, group_id, leverage) VALUES
 (600, 600, 100), (601, 600, 200), (602, 600, 500), (603, 601, 100), (604, 601, 200), (605, 602, 100), (606, 603, 100);
INSERT IGNORE INTO custom_group_demo (id, code, type, platform, currency) VALUES
 (600, 'demo\\STD-USD', 1, 'MT4', 'USD'),
 (601, 'demo5\\STD-USD', 1, 'MT5', 'USD');
INSERT IGNORE INTO custom_group_demo_leverage (id, group_id, leverage) VALUES
 (600, 600, 100), (601, 600, 500), (602, 601, 200);

-- the pages that the QR codes of /custom/file/mobile and /custom/bank/mobile open on a phone
INSERT IGNORE INTO sys_config (id, code, value) VALUES
 (800, 'WEB_MY_URE_CONFIG', 'https://my.crm.local'),
 (801, 'WEB_MY_URL_MOBILE_UPLOAD_CONFIG', '/mobile/upload/file'),
 (802, 'WEB_MY_URL_BANK_MOBILE_UPLOAD_CONFIG', '/mobile/upload/bank');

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
