# Stands in for the speed test server of assets/ServerList.json: answers its ping, download (25 MB of
# zeros), upload (reads the body) and ip (the caller's address) requests on this machine.
# python3 stubs/speedtest_server.py [port]   (default 8080)
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        bodies = {"/ping": b"", "/ip": self.client_address[0].encode()}
        if self.path == "/download":
            self.reply(bytes(25_000_000))
        elif self.path in bodies:
            self.reply(bodies[self.path])
        else:
            self.send_error(404)

    def do_POST(self):
        if self.path != "/upload":
            return self.send_error(404)
        left = int(self.headers.get("Content-Length", 0))
        while left > 0:
            chunk = self.rfile.read(min(left, 65536))
            if not chunk:
                break
            left -= len(chunk)
        self.reply(b"")

    def reply(self, body):
        self.send_response(200)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
