#!/usr/bin/env python3
"""Stand-in for the app's backend on 127.0.0.1: the gateway (player-experience, game-experience/lotto,
subscription-mgmt-experience), the CMS (apps-api, files), the sign-in web login (Auth0, over HTTPS on the same
port: /authorize signs a known player in), the payment provider (iDEAL deposits stay unpaid) and the bank identity
check (iDIN answers from its own data). State starts from data/state.json and lives in memory; routes: README.md.
Usage: python3 stubs/server.py [PORT] [--auth0]  (default 8080; --auth0 serves the remote config's auth0Login on)"""
import base64, hashlib, json, os, re, socket, ssl, subprocess, sys, tempfile, time, uuid, datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs, urlencode

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')
S = json.load(open(os.path.join(DATA, 'state.json')))
# The state file was written between the draws of 12 and 19 December 2026: its draw and purchase dates move on by
# whole weeks, so that the last draw it holds as published stays the last one before today and the next stays open.
WEEKS = max(0, (datetime.datetime.now().astimezone() - datetime.datetime.fromisoformat('2026-12-12T20:00:00+01:00')).days // 7)

def shift(o):
    for k, v in (o.items() if isinstance(o, dict) else enumerate(o) if isinstance(o, list) else ()):
        if k in ('drawDateTime', 'purchased'): o[k] = (datetime.datetime.fromisoformat(v) + datetime.timedelta(weeks=WEEKS)).isoformat()
        else: shift(v)
shift(S)
TOKENS, ONE_TIME, HANDLES, PREPARED, IDIN = {}, {}, {}, {}, {}
ROUTES = []

class Fail(Exception):
    def __init__(self, code, text): self.code, self.text = code, text

def route(method, pattern):
    def add(f): ROUTES.append((method, re.compile(pattern + '$'), f)); return f
    return add

def player(r, required=True):
    auth = r.headers.get('Authorization', '')
    p, until = TOKENS.get(auth[7:], (None, 0)) if auth.startswith('Bearer ') else (None, 0)
    if until < time.time(): p = None
    if required and p is None: raise Fail(401, 'Not logged in')
    return p

def issue(p):
    t = uuid.uuid4().hex; TOKENS[t] = (p, time.time() + 60 * S['tokenMinutes']); return t

def handle(p, field):
    h = uuid.uuid4().hex; HANDLES[h] = (p['username'], field, p[field]); return h

def draws(): return sorted(S['draws'], key=lambda d: d['drawDateTime'])
def draw(i):
    for d in S['draws']:
        if d['drawId'] == i: return d
    raise Fail(404, 'No draw ' + i)
def open_draws(): return [d for d in draws() if d['status'] == 'OPEN_FOR_SALES']

def result(d):
    r = {k: d[k] for k in ('drawId', 'drawDateTime', 'jackpotAmountGross') if k in d}
    r.update(drawType=d['type'], drawStatus=d['status'])
    if 'numbers' in d: r['result'] = {'numbers': d['numbers'], 'reserveNumber': d['reserveNumber'], 'winners': winners(d)}
    return r

def winners(d):
    """The tickets (of orders and retail tickets) in draw d that won a prize."""
    return sum(1 for o in S['orders'] + S['retailTickets'] if d['drawId'] in o['drawIds'] for t in o['tickets']
               if S['game']['prizes'].get(str(len(set(t['numbers']) & set(d['numbers'])))))

def details(o, d):
    """MyDrawResultDetails of an order (or retail ticket) in draw d: each ticket's matches against the draw's numbers
    and the prize for that many matches (game.prizes)."""
    won = []
    for i, t in enumerate(o['tickets']):
        hits = len(set(t['numbers']) & set(d.get('numbers', [])))
        if S['game']['prizes'].get(str(hits)):
            won.append({'productOrderId': o['productOrderId'], 'drawId': d['drawId'], 'ticketId': '%s-%d' % (o['productOrderId'], i),
                        'categoryId': str(hits), 'addOn': t['addOn'], 'winnings': {'amountGross': S['game']['prizes'][str(hits)]}})
    return {'productOrderDetails': {'productOrderId': o['productOrderId'], 'barcode': o['barcode'], 'numberOfDraws': o['numberOfDraws'],
              'channel': o['channel'], 'purchaseDateTime': o['purchased'], 'cost': o['price'],
              'drawsRemaining': len(o['drawIds']) - o['drawIds'].index(d['drawId']) if d['drawId'] in o['drawIds'] else 0,
              'productOrderStatus': ('WINNING' if won else 'NOT_WINNING') if 'numbers' in d else 'PAID',
              'ticketsWithId': [{'ticketId': '%s-%d' % (o['productOrderId'], i), 'ticket': t} for i, t in enumerate(o['tickets'])]},
            'winningDetails': won}

# --- player-experience
def known(b):
    p = next((p for p in S['players'] if p['username'] == b.get('username')), None)
    if p is None or p['password'] != b.get('password'): raise Fail(401, 'Wrong username or password')
    return p

@route('POST', '/player-experience/mobile/login')
def login(r, q, b):
    p = known(b)
    out = {'accessToken': issue(p), 'expiresInMinutes': S['tokenMinutes']}
    if b.get('pincode'):  # a login with a PIN secret (salted hash, salt) registers it and hands out the credentials for PIN logins
        p['pinSecret'], p['pinTries'] = b['pincode'], 0
        out.update(encryptedUsername=handle(p, 'username'), encryptedPassword=handle(p, 'password'))
    return out

def pin_ok(p, b):
    """The relogin's PIN secret: the one registered at login, else the salted hash of the player's PIN in the state."""
    if p.get('pinSecret'): return b.get('pincode') == p['pinSecret']
    digest = hashlib.sha256((b.get('salt') or '').encode() + (p.get('pin') or '').encode()).digest()
    return p.get('pin') is not None and b.get('pincode') == base64.b64encode(digest).decode()

@route('POST', '/player-experience/mobile/relogin')
def relogin(r, q, b):
    u, pw = HANDLES.get(b.get('encryptedUsername')), HANDLES.get(b.get('encryptedPassword'))
    p = u and next((p for p in S['players'] if p['username'] == u[2]), None)
    if p is None or pw is None: raise Fail(401, 'Unknown credentials')
    if pw[2] != p['password']: raise Fail(409, 'Credentials changed')
    if p.get('reloginBlocked'): raise Fail(403, 'Log in with your email address and password')
    if not pin_ok(p, b):  # the third wrong PIN in a row removes the player's PIN (410, the code the app's ErrorMapper reads)
        p['pinTries'] = p.get('pinTries', 0) + 1
        if p['pinTries'] < 3: raise Fail(401, 'Wrong PIN (try %d of 3)' % p['pinTries'])
        p['pinSecret'], p['pin'] = None, None
        raise Fail(410, 'Too many wrong PIN codes: your PIN code was removed')
    p['pinTries'] = 0
    return {'accessToken': issue(p), 'encryptedUsername': b['encryptedUsername'],
            'encryptedPassword': b['encryptedPassword'], 'expiresInMinutes': S['tokenMinutes']}

@route('POST', '/player-experience/mobile/one-time-token')
def one_time(r, q, b):
    t = uuid.uuid4().hex; ONE_TIME[t] = player(r); return {'token': t, 'expiresIn': '00:05:00'}

@route('POST', '/player-experience/identity-provider/login')
def login_by_jwt(r, q, b):
    p = ONE_TIME.pop(b.get('token'), None)
    if p is None: raise Fail(401, 'Unknown token')
    return {'accessToken': issue(p)}

@route('GET', '/player-experience/accounts/me')
def account(r, q, b):
    p = player(r)
    return {'accountId': p['accountId'], 'personalDetails': p['personalDetails'],
            'accountStatus': {'ageVerified': p['ageVerified'], 'passwordExpired': p.get('passwordExpired', False)}}

@route('GET', '/player-experience/accounts/me/limits')
def limits(r, q, b):
    p, out, d = player(r), [], datetime.date.today()
    starts = {'DAY': d, 'WEEK': d - datetime.timedelta(d.weekday()), 'MONTH': d.replace(day=1)}
    for period, value in p['limits'].items():
        spent = sum(o['price'] for o in S['orders'] if o['accountId'] == p['accountId'] and o['purchased'][:10] >= starts[period].isoformat())
        for kind, v in (('CURRENT', value), ('REMAINING', max(value - spent, 0))):
            out.append({'category': 'TURNOVER', 'unit': 'EUROCENTS', 'value': v, 'period': period, 'type': kind})
    return [{'limitGroupName': 'LOTERIJSPELLEN', 'hasPendingChanges': False, 'limits': out}]

@route('GET', '/player-experience/wallet/balance')
def balance(r, q, b):
    p = player(r); return {'cashBalance': p['wallet'], 'winningsBalance': p['winnings']}

@route('GET', '/player-experience/wallet/ideal-issuers')
def ideal_issuers(r, q, b): return {'issuers': S['idealIssuers']}

@route('POST', '/player-experience/wallet/deposits')
def deposit(r, q, b):
    p = player(r)  # the payment provider stand-in: the deposit is recorded and stays unpaid
    S['deposits'].append({'accountId': p['accountId'], 'status': 'UNPAID', **b})
    return {'redirectUrl': 'http://%s/pay/%s' % (r.headers.get('Host'), b['transactionId'])}

@route('GET', '/pay/([\\w-]+)')
def ideal_page(r, q, b, t):  # the payment provider's page: the deposit stays unpaid, the player goes back to the app's return link
    if not any(d['transactionId'] == t for d in S['deposits']): raise Fail(404, 'Unknown deposit')
    raise Fail(302, 'https://www.main.example/deposit/error?id=%s' % t)

@route('GET', '/player-experience/idin/issuers')
def idin_issuers(r, q, b): return {'issuers': S['idin']['issuers']}

@route('POST', '/player-experience/idin/transactions')
def idin_start(r, q, b):
    t, ref = uuid.uuid4().hex, uuid.uuid4().hex; IDIN[t] = ref; IDIN['ec', t] = b.get('entranceCode')
    return {'transactionId': t, 'providerReference': ref, 'redirectUrl': 'http://%s/idin/%s' % (r.headers.get('Host'), t)}

@route('GET', '/idin/(\\w+)')
def idin_bank(r, q, b, t):  # the bank's page: sends the player back to the app's return link with the entrance code
    if t not in IDIN: raise Fail(404, 'Unknown iDIN transaction')
    raise Fail(302, 'https://www.main.example/verify-age?id=%s&trxid=%s&ec=%s' % (IDIN['ec', t], t, IDIN['ec', t]))

@route('POST', '/player-experience/accounts/me/age-verification')
def idin_result(r, q, b):
    p = player(r)  # the bank's answer: its own list of account ids of age
    if IDIN.get(b.get('transaction')) != b.get('providerReference'): raise Fail(400, 'Unknown iDIN transaction')
    p['ageVerified'] = p['accountId'] in S['idin']['adults']
    return {'ageValidated': p['ageVerified']}

@route('PUT', '/player-experience/passwords')
def password(r, q, b):
    p = player(r)  # the app sends the new password and, as confirmation, the current one
    if b.get('confirmation') != p['password']: raise Fail(400, 'Your current password is not correct')
    if b.get('password') == p['password']: raise Fail(400, 'Your new password must differ from your current password')
    p['password'], p['passwordExpired'] = b['password'], False

@route('GET', '/player-experience/passwords/change-link')
def change_link(r, q, b): player(r); return {'link': 'http://%s/authorize?change-password' % r.headers.get('Host')}

@route('POST', '/player-experience/passwords/reset')
def reset(r, q, b):
    if not any(p['email'] == b.get('email') for p in S['players']): raise Fail(404, 'Unknown e-mail')

@route('GET', '/player-experience/identity-provider/mfa')
def mfa(r, q, b): return {'enabled': player(r)['mfa']}

@route('POST', '/player-experience/identity-provider/mfa')
def mfa_on(r, q, b):
    player(r)['mfa'] = True; return {'ticketUrl': 'http://%s/authorize?mfa' % r.headers.get('Host')}

@route('DELETE', '/player-experience/identity-provider/mfa')
def mfa_off(r, q, b): player(r)['mfa'] = False

# --- sign-in stand-in (the Auth0 web login, which the Auth0 library reaches over HTTPS only): connections to this
# port that open with a TLS handshake get a certificate for 127.0.0.1 made at start (openssl, its file named on the
# first line the server prints). The sign-in page signs in the player named by login_hint (else the first player) at
# once and sends the browser back with a code; the code and PKCE verifier give an ID token signed (RS256) with the
# same key, which /player-experience/identity-provider/login takes once for an access token.
KEYS = tempfile.mkdtemp(prefix='stand-in-')
KEY, CERT, CODES = os.path.join(KEYS, 'key.pem'), os.path.join(KEYS, 'cert.pem'), {}
subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-keyout', KEY, '-out', CERT, '-days', '30',
                '-subj', '/CN=127.0.0.1', '-addext', 'subjectAltName=IP:127.0.0.1'], check=True, capture_output=True)
TLS = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER); TLS.load_cert_chain(CERT, KEY)
MODULUS = subprocess.run(['openssl', 'rsa', '-in', KEY, '-noout', '-modulus'], check=True, capture_output=True, text=True).stdout

def b64url(data): return base64.urlsafe_b64encode(data).rstrip(b'=').decode()

class SignInServer(ThreadingHTTPServer):
    def finish_request(self, request, address):
        if request.recv(1, socket.MSG_PEEK) != b'\x16': return super().finish_request(request, address)
        with TLS.wrap_socket(request, server_side=True) as tls: super().finish_request(tls, address)

@route('GET', '/authorize')
def authorize(r, q, b):
    if not q.get('redirect_uri'): raise Fail(400, 'No redirect_uri')
    c = uuid.uuid4().hex
    CODES[c] = (next((p for p in S['players'] if p['username'] == q.get('login_hint')), S['players'][0]), q)
    raise Fail(302, q['redirect_uri'] + '?' + urlencode({'code': c, 'state': q.get('state', '')}))

@route('POST', '/oauth/token')
def oauth_token(r, q, b):
    p, a = CODES.pop(b.get('code'), (None, {}))
    if p is None or b.get('redirect_uri') != a.get('redirect_uri') or \
            b64url(hashlib.sha256((b.get('code_verifier') or '').encode()).digest()) != a.get('code_challenge'):
        raise Fail(403, {'error': 'invalid_grant', 'error_description': 'Invalid authorization code'})
    now = int(time.time())
    claims = {'iss': 'https://%s/' % r.headers.get('Host'), 'sub': 'auth0|' + p['accountId'], 'aud': a.get('client_id'),
              'iat': now, 'exp': now + 60 * S['tokenMinutes'], 'nonce': a.get('nonce'), 'email': p['username']}
    head = b64url(json.dumps({'alg': 'RS256', 'typ': 'JWT', 'kid': 'stand-in'}).encode()) + '.' + \
        b64url(json.dumps({k: v for k, v in claims.items() if v is not None}).encode())
    signed = subprocess.run(['openssl', 'dgst', '-sha256', '-sign', KEY], input=head.encode(), check=True, capture_output=True).stdout
    t = head + '.' + b64url(signed); ONE_TIME[t] = p
    return {'id_token': t, 'access_token': uuid.uuid4().hex, 'token_type': 'Bearer', 'expires_in': 60 * S['tokenMinutes'],
            'scope': a.get('scope')}

@route('GET', r'/\.well-known/jwks\.json')
def jwks(r, q, b):
    return {'keys': [{'kty': 'RSA', 'use': 'sig', 'alg': 'RS256', 'kid': 'stand-in', 'e': 'AQAB',
                      'n': b64url(bytes.fromhex(MODULUS.strip().split('=')[1]))}]}

# --- game-experience/lotto
@route('GET', '/game-experience/lotto/jackpot')
def jackpot(r, q, b):
    d = open_draws()[0]
    return {'drawId': d['drawId'], 'drawDateTime': d['drawDateTime'], 'jackpotAmountGross': d['jackpotAmountGross'],
            'jackpotStatus': d.get('jackpotStatus', 'ESTIMATED')}

@route('GET', '/game-experience/lotto/draws')
def list_draws(r, q, b):
    ds = [d for d in draws() if q.get('fromDrawDate', '0') <= d['drawDateTime'][:10] <= q.get('toDrawDate', '9')]
    if q.get('sort') == 'DESC': ds.reverse()
    page, size = int(q.get('page', 0)), int(q.get('pageSize', len(ds) or 1))
    return {'draws': [{'drawId': d['drawId'], 'drawDateTime': d['drawDateTime'], 'status': d['status'], 'type': d['type']}
                      for d in ds[page * size:(page + 1) * size]], 'numberOfPages': -(-len(ds) // size), 'totalRecords': len(ds)}

@route('GET', '/game-experience/lotto/draws/results')
def draw_results(r, q, b): return [result(draw(i)) for i in q.get('drawIds', '').split(',') if i]

@route('GET', '/game-experience/lotto/game-information')
def game_info(r, q, b): return {k: v for k, v in S['game'].items() if k != 'prizes'}

def priced(o):
    n = len(open_draws()[:o['numberOfDraws']])
    if n < o['numberOfDraws'] or not o['tickets']: raise Fail(400, 'Not enough open draws or no tickets')
    price = o['numberOfDraws'] * sum(S['game']['ticketPrice'] + (S['game']['addOnPrice'] if t['addOn'] else 0) for t in o['tickets'])
    # A voucher code takes its discount off the price; an unknown one is refused.
    code = o.get('voucherCode')
    if code and code not in S['vouchers']: raise Fail(400, 'Voucher code is invalid')
    discount = min(price, S['vouchers'][code]) if code else 0
    price -= discount
    return {'price': price, 'discount': discount, 'numberOfDraws': o['numberOfDraws'], 'tickets': o['tickets'],
            'firstDrawDate': open_draws()[0]['drawDateTime'][:10]}

@route('POST', '/game-experience/lotto/product-orders/prepare')
def prepare(r, q, b):
    i = str(uuid.uuid4()); PREPARED[i] = b; priced(b); return {'productOrderPrepareId': i}

@route('POST', '/game-experience/lotto/product-orders/verify-anonymous')
def verify_anonymous(r, q, b): return priced(b)

@route('POST', '/game-experience/lotto/product-orders/verify')
def verify(r, q, b):
    player(r); return priced(b)

@route('POST', '/game-experience/lotto/product-orders')
def create(r, q, b):
    p, o = player(r), priced(b)
    if p['wallet'] < o['price']: raise Fail(402, 'Wallet balance too low')
    p['wallet'] -= o['price']
    o.update(productOrderId=str(uuid.uuid4()), barcode=uuid.uuid4().hex[:12].upper(), transactionId=q.get('transactionId'),
             accountId=p['accountId'], purchased=now(), channel=q.get('channel', 'MOBILE'),
             drawIds=[d['drawId'] for d in open_draws()[:b['numberOfDraws']]])
    S['orders'].append(o)
    return {k: o[k] for k in ('productOrderId', 'barcode', 'price', 'discount', 'numberOfDraws', 'firstDrawDate', 'tickets')}

def retail_results(r, q, d):
    return [{'retailTicketId': t['barcode'], 'drawResultDetails': details(t, d)} for t in retail(r, q) if d['drawId'] in t['drawIds']]

def retail(r, q):
    p = player(r, False)
    return [t for t in S['retailTickets'] if (p and t.get('accountId') == p['accountId']) or (q.get('anonymousId') and t.get('anonymousId') == q['anonymousId'])]

@route('GET', '/game-experience/lotto/my-results/combined')
def combined(r, q, b):
    p, d = player(r), draw(q.get('drawId', ''))
    mine = [details(o, d) for o in S['orders'] if o['accountId'] == p['accountId'] and d['drawId'] in o['drawIds']]
    return {'draw': result(d), 'myDrawResults': {'results': mine}, 'retailTicketResults': retail_results(r, q, d)}

@route('GET', '/game-experience/lotto/my-results/retail')
def my_retail(r, q, b):
    d = draw(q.get('drawId', ''))
    return {'draw': result(d), 'retailTicketResults': retail_results(r, q, d)}

@route('POST', '/game-experience/lotto/retail-tickets')
def retail_add(r, q, b):
    # the app sends the code left-padded with zeros to 32 characters
    t = next((t for t in S['retailTickets'] if t['barcode'].zfill(32) == str(b.get('barcode')).zfill(32)), None)
    if t is None: raise Fail(409, 'Unknown ticket')
    p = player(r, False)
    t.update({'accountId': p['accountId']} if p else {'anonymousId': q.get('anonymousId')})
    out = details(t, draw(t['drawIds'][0]))
    out['drawResultsAndWinnings'] = [{'drawResult': result(d), 'drawWinnings': {'winningStatus': ('WINNING' if w else 'NOT_WINNING') if 'numbers' in d else 'PAID',
        'ticketWinnings': {'amountWonGross': sum(x['winnings']['amountGross'] for x in w)}}}
        for d in map(draw, t['drawIds']) for w in [details(t, d)['winningDetails']]]
    return out

@route('POST', '/game-experience/lotto/retail-tickets/associate')
def retail_associate(r, q, b):
    p = player(r)
    for t in S['retailTickets']:
        if t.get('anonymousId') and t['anonymousId'] == b.get('anonymousId'): t['accountId'] = p['accountId']

@route('DELETE', '/game-experience/lotto/retail-tickets')
def retail_delete(r, q, b):
    for t in retail(r, q):
        if t['barcode'] == b.get('barcode'): t.pop('accountId', None); t.pop('anonymousId', None)

# --- subscription-mgmt-experience
@route('GET', '/subscription-mgmt-experience/participations')
def participations(r, q, b):
    p = player(r); subs = [s for s in S['subscriptions'] if s['accountId'] == p['accountId']]
    if not subs: raise Fail(404, 'No subscriptions')
    out = []
    for d in map(draw, filter(None, q.get('drawIds', '').split(','))):
        joined = any(s['start'] <= d['drawDateTime'][:10] for s in subs)
        out.append({'drawId': d['drawId'], 'isParticipating': joined, 'collectionDate': d['drawDateTime'][:10],
                    'paymentStatus': ('PAID' if d['status'] == 'PUBLISHED' else 'PENDING') if joined else 'NOT_PAID'})
    return {'participationAndPaymentStatusesByDraw': out}

def change(r, b, create):
    """A subscription of the body's items: one version per item, priced per draw; the first open draw is paid now."""
    p = player(r)
    items = [{'subscriptionItemVersionId': str(uuid.uuid4()), 'startDateTime': now(), 'ticketPreferences': i['ticketPreferences'],
              'pricePerDraw': S['game']['ticketPrice'] + (S['game']['addOnPrice'] if i['ticketPreferences']['addOn'] else 0)}
             for i in b.get('subscriptionItems', [])]
    if not items: raise Fail(400, 'No subscription items')
    d, total = open_draws()[0], sum(i['pricePerDraw'] for i in items)
    if create: S['subscriptions'].append({'accountId': p['accountId'], 'start': today(), 'items': items, 'saleDetails': b.get('saleDetails')})
    ids = [str(uuid.uuid4()) for i in items]
    # Each item is its own subscription item; the first open draw, paid now as direct play, is the gap before it takes over.
    return {'modifiedItems': [{'subscriptionItemId': s, 'affectedVersions': [i['subscriptionItemVersionId']]} for s, i in zip(ids, items)],
            'allRelevantItems': [{'subscriptionItemId': s, 'subscriptionItemVersions': [i], 'drawsGapUntilStart': [d['drawId']]}
                                 for s, i in zip(ids, items)],
            'collectionInformation': [{'collectionType': 'DIRECT_PLAY', 'numberOfDraws': 1, 'playingPeriodStart': d['drawDateTime'][:10],
                                       'playingPeriodEnd': d['drawDateTime'][:10], 'amountToBeCollected': total}]}

@route('POST', '/subscription-mgmt-experience/product-subscriptions/verify')
def sub_verify(r, q, b): return change(r, b, False)

@route('POST', '/subscription-mgmt-experience/product-subscriptions')
def sub_create(r, q, b): return change(r, b, True)

# --- CMS: the documents in data/cms (file name = last path part)
@route('GET', r'/apps-api/api/(?:external/items|lot)/(\w+)(?:/android/[^/]+/)?')
def cms(r, q, b, name):
    f = os.path.join(DATA, 'cms', name + '.json')
    if not os.path.exists(f): raise Fail(404, 'No document ' + name)
    d = json.load(open(f))
    if name == 'appconfig' and '--auth0' in sys.argv: d['features']['auth0Login'] = {'disabled': False}  # the web login on
    return d

def now(): return datetime.datetime.now().astimezone().replace(microsecond=0).isoformat()
def today(): return now()[:10]

class Handler(BaseHTTPRequestHandler):
    def serve(self):
        u = urlparse(self.path); q = {k: v[0] for k, v in parse_qs(u.query).items()}
        n = int(self.headers.get('Content-Length') or 0)
        b = json.loads(self.rfile.read(n) or 'null') if n else {}
        try:
            for m, pat, f in ROUTES:
                hit = pat.match(u.path)
                if m == self.command and hit: out, code = f(self, q, b, *hit.groups()), 200; break
            else: raise Fail(404, 'No route ' + self.command + ' ' + u.path)
        except Fail as e: out, code = e.text, e.code
        body = (json.dumps(out) if not isinstance(out, str) else out).encode() if out is not None else b''
        self.send_response(code if out is not None or code != 200 else 204)
        if code == 302: self.send_header('Location', out)
        self.send_header('Content-Type', 'text/plain' if isinstance(out, str) else 'application/json')
        self.send_header('Content-Length', str(len(body))); self.end_headers(); self.wfile.write(body)
    do_GET = do_POST = do_PUT = do_DELETE = serve

if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = SignInServer(('127.0.0.1', port), Handler)
    print('stand-in server on http://127.0.0.1:%d (and https), certificate: %s' % (port, CERT), flush=True)
    server.serve_forever()
