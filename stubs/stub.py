#!/usr/bin/env python3
"""Stand-in for what the custom service calls and cannot have here: the other CRM services
(reached through Feign and Ribbon), the chat server's REST API, the sibling platforms' sign-on
and the lead postback. One plain program on one port (STUB_PORT, default 8090).

- Feign paths: read from the service's own Feign interfaces (src/main/java/com/crm/custom). Each
  answers code 200 with data made from the request it got, in the shape that the Feign method
  declares: an object, a list of one, the request's numbers, a map, a page of one, a report of
  one, a string, nothing. An object also carries the Access-Token that came with the call
  (accessToken), as the real services know the customer by it.
  A multipart file is stored and its path given back.
- /kyc/verify/getWebsdkLink: the KYC service opens an applicant for the external user id and
  gives back its web-SDK link with the request.
- /chat/...: a small in-memory chat server (users, tokens, rooms, messages, files); it checks the
  X-Signature of every call with the app secret CHAT_SECRET (that of the seed's CHAT_CONFIG).
- /platform/sign-on: checks the HMAC-SHA256 sign of the sibling-platform calls with the shared
  secret that the caller sends, then answers the customer number or a switch token.
- /postback: takes a lead event (the request log shows it).
"""
import email
import email.policy
import hashlib
import hmac
import itertools
import json
import os
import re
import sys
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
SOURCES = os.path.join(HERE, '..', 'src', 'main', 'java', 'com', 'crm', 'custom')
FILES = os.environ.get('STUB_FILES', '/tmp/crm-stub-files')
CHAT_SECRET = os.environ.get('CHAT_SECRET', 'chat-open-api-secret')
MAPPING = re.compile(r'@(?:Post|Get|Request)Mapping\s*\(\s*(?:value\s*=\s*)?\{?\s*"([^"]*)"[^)]*\)'
                     r'(?:\s*@\w+(?:\([^)]*\))?)*\s*(?:public\s+)?([\w<>,.?\s]+?)\s+\w+\s*\(')


def feign_routes():
    """Full path -> declared return type of every Feign method of the service."""
    routes = {}
    for folder, _, names in os.walk(SOURCES):
        for name in names:
            text = open(os.path.join(folder, name), encoding='utf-8').read()
            client = re.search(r'@FeignClient\s*\(([^)]*)\)', text)
            if not name.endswith('.java') or not client:
                continue
            base = re.search(r'path\s*=\s*"([^"]*)"', client.group(1))
            body = text[client.end():]
            for path, returns in MAPPING.findall(body):
                routes[(base.group(1) if base else '') + path] = re.sub(r'\s+', '', returns)
    return routes


def shape(returns):
    if returns == 'void':
        return 'none'
    for prefix, kind in (('ResultWithPagerDto', 'page'), ('BaseResultWithPagerDto', 'page'),
                         ('BaseReportResultDto', 'report'), ('BaseResultDto<List<Long>>', 'numbers'), ('BaseResultDto<List<', 'list'),
                         ('BaseResultDto<Map<String,String>>', 'string-map'), ('BaseResultDto<Map<', 'map'), ('BaseResultDto<String>', 'string'),
                         ('BaseResultDto', 'object'), ('Map<', 'plain-map'), ('String', 'plain-string')):
        if returns.startswith(prefix):
            return kind
    return 'plain-object'


def as_map(body):
    """A map made from the request: a list gives one entry per item, named by its login or id;
    ids give one entry per id, codes one record per code; any other object is its own single entry."""
    if isinstance(body, list):
        return {str(item.get('login', item.get('id', i))) if isinstance(item, dict) else str(i): item
                for i, item in enumerate(body)}
    if isinstance(body, dict) and isinstance(body.get('ids'), list):
        return {str(i): 0 for i in body['ids']}
    if isinstance(body, dict) and isinstance(body.get('codes'), list):
        return {str(c): {'code': c} for c in body['codes']}
    if isinstance(body, dict):
        return {str(body.get('code', body.get('type', body.get('id', 'item')))): body}
    return {}


def feign_answer(kind, body, token=None):
    item = body if isinstance(body, (dict, list)) else {}
    if kind == 'plain-object':
        return item
    if kind == 'plain-map':
        return as_map(item)
    if kind == 'plain-string':
        return body if isinstance(body, str) else json.dumps(item, separators=(',', ':'))
    result = {'code': 200, 'msg': 'success'}
    page = dict(item.get('page') or {}) if isinstance(item, dict) else {}
    page.update(pageNo=page.get('pageNo', 1), pageSize=page.get('pageSize', 10), total=1, totalPage=1)
    if kind == 'object':
        result['data'] = dict(item, accessToken=token) if isinstance(item, dict) else item
    elif kind == 'list':
        result['data'] = [item]
    elif kind == 'numbers':
        result['data'] = [v for v in (item.values() if isinstance(item, dict) else item) if type(v) is int]
    elif kind == 'map':
        result['data'] = as_map(item)
    elif kind == 'string-map':
        result['data'] = {k: v if isinstance(v, str) else json.dumps(v) for k, v in item.items()} if isinstance(item, dict) else {}
    elif kind == 'string':
        result['data'] = body if isinstance(body, str) else json.dumps(item, separators=(',', ':'))
    elif kind == 'page':
        result.update(data=[item], page=page)
    elif kind == 'report':
        result.update(data=[item], sum=item, page=page)
    return result


def store(filename, content):
    os.makedirs(FILES, exist_ok=True)
    stored = uuid.uuid4().hex + '_' + os.path.basename(filename or 'file')
    with open(os.path.join(FILES, stored), 'wb') as out:
        out.write(content)
    return '/files/' + stored


def read_multipart(content_type, raw):
    """Form fields (name -> text) and files (name -> (file name, bytes)) of a multipart body."""
    message = email.message_from_bytes(b'Content-Type: ' + content_type.encode() + b'\r\n\r\n' + raw,
                                       policy=email.policy.HTTP)
    fields, files = {}, {}
    for part in message.iter_parts():
        name = part.get_param('name', header='content-disposition')
        payload = part.get_payload(decode=True) or b''
        if part.get_filename():
            files[name] = (part.get_filename(), payload)
        else:
            fields[name] = payload.decode('utf-8', 'replace')
    return fields, files


class Chat:
    """The chat server: users and their tokens, rooms of a customer and a manager, messages, files."""

    def __init__(self):
        self.tokens, self.rooms, self.files, self.ids = {}, {}, {}, itertools.count(1)

    def session(self, user_id, manager_id, manager_name, expire):
        user, room = 'u%s' % user_id, 'r%s-%s' % (user_id, manager_id)
        self.rooms.setdefault(room, {'rocketRoomId': room, 'members': [user, 'm%s' % manager_id],
                                     'managerName': manager_name, 'messages': [], 'unread': 0})
        token = uuid.uuid4().hex
        self.tokens[token] = (user, time.time() * 1000 + (expire or 0))
        return {'rocketUserId': user, 'rocketRoomId': room, 'authToken': token,
                'managerId': manager_id, 'managerName': manager_name}

    def room(self, body):
        room = self.rooms.get(body.get('rocketRoomId'))
        if room is None or body.get('rocketUserId') not in room['members']:
            raise KeyError('room not found')
        return room

    def message(self, body, **extra):
        room = self.room(body)
        message = dict(messageId='m%d' % next(self.ids), rocketUserId=body['rocketUserId'],
                       text=body.get('text'), quoteMessageId=body.get('quoteMessageId'),
                       time=int(time.time() * 1000), **extra)
        room['messages'].append(message)
        return message

    def find(self, body):
        for message in self.room(body)['messages']:
            if message['messageId'] == body.get('messageId'):
                return message
        raise KeyError('message not found')

    def handle(self, action, body):
        if action == 'user/bootstrap':
            return self.session(body['userId'], body['managerId'], body.get('managerName'), body.get('cacheExpireMillis'))
        if action == 'token/create':
            return self.session(body['customId'], body['managerId'], body.get('managerName'), body.get('expireMillis'))
        if action == 'room/open':
            room = self.room(body)
            return {'rocketRoomId': room['rocketRoomId'], 'managerName': room['managerName'],
                    'messages': [m for m in room['messages'] if m['time'] > int(body.get('latest') or 0)]}
        if action == 'room/read':
            room = self.room(body)
            room['unread'] = 0
            return {'rocketRoomId': room['rocketRoomId'], 'unread': 0}
        if action == 'message/send':
            return self.message(body)
        if action == 'file/send':
            stored = self.files[body['fileId']]
            return self.message(body, fileId=body['fileId'], fileName=stored[0], filePath=stored[2])
        if action == 'message/update':
            message = self.find(body)
            message['text'] = body.get('text')
            return message
        if action == 'message/delete':
            message = self.find(body)
            self.room(body)['messages'].remove(message)
            return {'messageId': message['messageId'], 'deleted': True}
        if action == 'logout':
            user = 'u%s' % body.get('userId')
            for token in [t for t, (u, _) in self.tokens.items() if u == user]:
                del self.tokens[token]
            return {'userId': body.get('userId'), 'loggedOut': True}
        raise KeyError('unknown chat path')

    def upload(self, fields, files):
        self.room(fields)
        name, content = files['file']
        file_id = 'f%d' % next(self.ids)
        self.files[file_id] = (name, content, store(name, content))
        return {'fileId': file_id, 'fileName': name, 'filePath': self.files[file_id][2]}


def signed(data, secret):
    text = '&'.join('%s=%s' % (k, data[k]) for k in sorted(data) if data[k] is not None)
    return hmac.new(secret.encode(), text.encode(), hashlib.sha256).hexdigest()


class Handler(BaseHTTPRequestHandler):
    routes = feign_routes()
    chat = Chat()

    def reply(self, status, payload, content_type='application/json;charset=UTF-8', headers=()):
        data = payload if isinstance(payload, bytes) else json.dumps(payload, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(data)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        path = urlparse(self.path).path
        if path.startswith('/postback'):
            return self.reply(200, {'code': 200, 'msg': 'success', 'data': self.path})
        if path.startswith('/files/'):
            name = os.path.basename(path)
            full = os.path.join(FILES, name)
            if os.path.isfile(full):
                return self.reply(200, open(full, 'rb').read(), 'application/octet-stream')
        return self.reply(404, {'code': 404, 'msg': 'not found'})

    def do_POST(self):
        path = urlparse(self.path).path
        raw = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        content_type = self.headers.get('Content-Type') or ''
        fields, files = read_multipart(content_type, raw) if content_type.startswith('multipart/') else ({}, {})
        try:
            body = json.loads(raw) if raw and not files else None
        except ValueError:
            body = raw.decode('utf-8', 'replace')
        try:
            if path.startswith('/chat/'):
                return self.chat_call(path[len('/chat/'):], body, fields, files, raw)
            if path == '/platform/sign-on':
                return self.sign_on(body or {})
            if path in self.routes:
                kind = shape(self.routes[path])
                if path == '/kyc/verify/getWebsdkLink':
                    body = dict(body, applicantId=uuid.uuid4().hex, webUrl='http://%s/kyc/websdk/%s' % (
                        self.headers.get('Host'), body.get('externalUserId')))
                if files:
                    body = store(*next(iter(files.values())))
                if kind == 'none':
                    return self.reply(200, b'')
                return self.reply(200, feign_answer(kind, body, self.headers.get('Access-Token')))
        except (KeyError, TypeError) as e:
            return self.reply(404 if path.startswith('/chat/') else 200, {'code': 404, 'msg': str(e), 'data': None})
        return self.reply(404, {'code': 404, 'msg': 'no such path: ' + path})

    def chat_call(self, action, body, fields, files, raw):
        stamp = self.headers.get('X-Timestamp') or ''
        mac = hmac.new(CHAT_SECRET.encode(), stamp.encode() + (b'' if files else raw), hashlib.sha256).hexdigest()
        if not hmac.compare_digest(mac, self.headers.get('X-Signature') or ''):
            return self.reply(401, {'code': 401, 'msg': 'bad signature', 'data': None})
        if action == 'file/upload':
            return self.reply(200, {'code': 200, 'msg': 'success', 'data': self.chat.upload(fields, files)})
        if action == 'file/download':
            self.chat.room(body)
            name, content, _ = self.chat.files[body['fileId']]
            return self.reply(200, content, 'application/octet-stream',
                              [('Content-Disposition', 'attachment; filename="%s"' % name)])
        return self.reply(200, {'code': 200, 'msg': 'success', 'data': self.chat.handle(action, body or {})})

    def sign_on(self, body):
        secret = body.get('secretKey') or ''
        data = {k: v for k, v in body.items() if k not in ('sign', 'secretKey')}
        if not secret or body.get('sign') != signed(data, secret):
            return self.reply(200, {'code': 401, 'msg': 'bad sign', 'data': None})
        if 'cId' in data:
            return self.reply(200, {'code': 200, 'msg': 'success', 'data': {'cId': data['cId']}})
        token = hmac.new(secret.encode(), ('%s:%d' % (data.get('email'), time.time())).encode(), hashlib.sha256).hexdigest()
        return self.reply(200, {'code': 200, 'msg': 'success', 'data': token})

    def log_message(self, fmt, *args):
        sys.stderr.write('stub: ' + fmt % args + '\n')


if __name__ == '__main__':
    port = int(os.environ.get('STUB_PORT', '8090'))
    print('stub: %d Feign paths, listening on %d' % (len(Handler.routes), port), flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
