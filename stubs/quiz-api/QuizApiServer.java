/*
 * Stand-in for the quiz server that the app posts to (domain/rest/QuizApi): a plain JDK HTTP
 * server, not the game's own server. It takes the three POSTs of QuizApi,
 *   api/add-question/       form: production, lang, text, answer1 (right), answer2..answer4
 *   api/suggest-production/ form: type, lang, title
 *   api/report-questions/   JSON: {"appVersion": "...", "questions": [{"hash": "...", "note": "..."}]}
 * keeps every request it gets (appended to a log file and printed), and answers the JSON that
 * the app's domain/rest/entity classes parse: 200 {"error":""} for a well-formed request, 400
 * {"error":"missing field: <name>"} when a required field is missing or empty (404 / 405 for an
 * unknown path or method).
 *
 * Start (single-file source launcher, JDK 11+):
 *   java stubs/quiz-api/QuizApiServer.java [port, default 8080] [log file, default target/quiz-api-requests.log]
 * and run the app with -Dquiz.api.url=http://localhost:<port>/
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuizApiServer {

    /**
     * Set once in main before the server starts, then shared by every request the handler logs.
     */
    private static File log;

    public static void main(String[] args) throws IOException {
        // A port argument that is not a number throws NumberFormatException and the server never
        // starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        log = new File(args.length > 1 ? args[1] : "target/quiz-api-requests.log");
        // The absolute form gives even a bare file name a parent folder, which is created so the
        // append below can open the file.
        if (log.getAbsoluteFile().getParentFile() != null) log.getAbsoluteFile().getParentFile().mkdirs();

        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        // The root context matches every path, so handle itself dispatches by exact path and
        // answers 404 for the rest.
        server.createContext("/", QuizApiServer::handle);
        // With no executor set, requests run on the server's own dispatcher thread, which keeps
        // the process alive after main returns.
        server.start();
        System.out.println("Quiz API stand-in on http://localhost:" + port + "/ , requests kept in " + log.getAbsolutePath());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        // Only the path is compared, so a query string is ignored, but a missing trailing slash
        // gives 404.
        String path = exchange.getRequestURI().getPath();
        // The content type is only logged, never checked; a request without one logs [null].
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // The body is read before any check, so rejected requests are logged with their body too.
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);

        int status;
        String missing;
        // The method is checked first, so a GET to a known endpoint gives 405, not 404.
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            missing = "method not allowed";
        } else if (path.equals("/api/add-question/")) {
            // Fields are checked in this order; the body production=1&lang=en stops at text and
            // gets 400 {"error":"missing field: text"}.
            missing = firstMissing(parseForm(body), "production", "lang", "text", "answer1", "answer2", "answer3", "answer4");
            status = missing == null ? 200 : 400;
        } else if (path.equals("/api/suggest-production/")) {
            missing = firstMissing(parseForm(body), "type", "lang", "title");
            status = missing == null ? 200 : 400;
        } else if (path.equals("/api/report-questions/")) {
            missing = checkReport(body);
            status = missing == null ? 200 : 400;
        } else {
            status = 404;
            missing = "unknown endpoint";
        }
        // Only 400 adds the prefix; 404 and 405 reply with just the reason, e.g. {"error":"unknown
        // endpoint"}.
        String reply = status == 200 ? "{\"error\":\"\"}"
                : "{\"error\":\"" + (status == 400 ? "missing field: " : "") + missing + "\"}";

        String entry = Instant.now() + " " + exchange.getRequestMethod() + " " + path + " [" + type + "]\n"
                + "  body:  " + body + "\n  reply: " + status + " " + reply + "\n";
        System.out.print(entry);
        // The lock keeps appends from separate requests from interleaving in the file; the console
        // print above is not covered by it.
        synchronized (QuizApiServer.class) {
            // The append flag keeps earlier requests; the file is reopened and closed for each
            // request.
            try (PrintWriter out = new PrintWriter(new FileWriter(log, StandardCharsets.UTF_8, true))) {
                out.print(entry);
            }
        }

        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Headers must be sent before the body is written, with the exact byte length of the
        // reply.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        // Empty pieces, as in a=1&&b=2, are skipped; a repeated name keeps its last value.
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            // A piece without '=' gets an empty value, which firstMissing then reports as missing.
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String firstMissing(Map<?, ?> fields, String... names) {
        for (String name : names) {
            Object value = fields.get(name);
            // Null, a non-string such as a JSON number, or only whitespace counts as missing;
            // Map<?, ?> lets form fields and JSON objects share this check.
            if (!(value instanceof String) || ((String) value).trim().isEmpty()) return name;
        }
        return null;
    }

    /** appVersion and a questions array are required; each question needs its hash and note. */
    private static String checkReport(String body) {
        Object json;
        try {
            // Any parse failure, e.g. an empty body failing on its first character, is reported as
            // a missing appVersion.
            json = new Json(body).value();
        } catch (RuntimeException e) {
            return "appVersion";
        }
        if (!(json instanceof Map)) return "appVersion";
        Map<?, ?> report = (Map<?, ?>) json;
        String missing = firstMissing(report, "appVersion");
        if (missing != null) return missing;
        // An absent or non-array questions field is reported, but an empty array passes.
        if (!(report.get("questions") instanceof List)) return "questions";
        for (Object question : (List<?>) report.get("questions")) {
            if (!(question instanceof Map)) return "questions";
            missing = firstMissing((Map<?, ?>) question, "hash", "note");
            // The prefix names the failing field, e.g. questions.note.
            if (missing != null) return "questions." + missing;
        }
        return null;
    }

    /** A minimal JSON reader: objects, arrays, strings, numbers, true/false/null. */
    private static final class Json {
        private final String s;
        /**
         * Read position, moved forward by every reading method; value leaves it just past the
         * value read, and text after the top-level value is never checked.
         */
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return map; }
                do {
                    skip();
                    String key = string();
                    skip();
                    expect(':');
                    map.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("bad object");
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return list; }
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("bad array");
                return list;
            }
            if (c == '"') return string();
            // Bare words run up to a delimiter; anything not null, true or false goes to
            // Double.valueOf, so numbers become Double and other words throw
            // NumberFormatException.
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String word = s.substring(start, i);
            if (word.equals("null")) return null;
            if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
            return Double.valueOf(word);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            // An unclosed string runs off the end and throws; escapes other than u, n, t, r, b and
            // f keep the escaped character, so \" gives a quote.
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    c = s.charAt(i++);
                    if (c == 'u') { c = (char) Integer.parseInt(s.substring(i, i + 4), 16); i += 4; }
                    else if (c == 'n') c = '\n';
                    else if (c == 't') c = '\t';
                    else if (c == 'r') c = '\r';
                    else if (c == 'b') c = '\b';
                    else if (c == 'f') c = '\f';
                }
                out.append(c);
            }
            // Steps past the closing quote.
            i++;
            return out.toString();
        }

        private void expect(char c) {
            // The position moves on even on a mismatch, but the exception ends the parse anyway.
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c);
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
