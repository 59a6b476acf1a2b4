"""Stand-in for the YouTube Data API v3: answers channels, playlists, playlistItems and search
from a JSON data file. Usage: youtube.py DATA CERT KEY; listens on https://127.0.0.1:443."""
import json, ssl, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

data = json.load(open(sys.argv[1]))
FILTERS = {'channels': 'id', 'playlists': 'channelId', 'playlistItems': 'playlistId', 'search': 'channelId'}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        resource = url.path.rsplit('/', 1)[-1]
        if query.get('key') != data['key']:
            return self.send_error(403, 'The request is missing a valid API key.')
        if resource not in FILTERS:
            return self.send_error(404)
        field = FILTERS[resource]
        items = [i for i in data[resource]
                 if (i['id'] if field == 'id' else i['snippet'][field]) == query.get(field)]
        if resource == 'search':
            q = query.get('q', '').lower()
            items = sorted((i for i in items if q in i['snippet']['title'].lower()), key=lambda i: i['snippet']['title'])
        start, size = int(query.get('pageToken') or 0), int(query.get('maxResults', 5))
        body = {'items': items[start:start + size]}
        if start + size < len(items):
            body['nextPageToken'] = str(start + size)
        raw = json.dumps(body).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)


server = ThreadingHTTPServer(('127.0.0.1', 443), Handler)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(sys.argv[2], sys.argv[3])
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
