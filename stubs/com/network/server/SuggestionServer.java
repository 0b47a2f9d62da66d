// Stand-in for the app's suggestion server, which cannot be had here: a small working server on this machine.
// It listens where app_url_sugerencia and app_url_sugerencia1 (strings.xml) point, prints each valid
// suggestion as a line on its output and answers {"a":"1"}, or {"a":"0"} when a field is missing, empty,
// does not decrypt, or the app id is not app_id_app's. Start: java stubs/com/network/server/SuggestionServer.java
package com.network.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SuggestionServer {
    static final int PORT = 8095;
    static final String APP_ID = "dictionarysyn";
    // the key and IV of MainActivity.encrypt
    private static final byte[] KEY = "SynonymDictKey16".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "SynonymDictIV016".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) throws IOException {
        start(System.out);
        System.out.println("suggestion server on http://localhost:" + PORT);
    }

    public static HttpServer start(PrintStream out) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/suggest", exchange -> answer(exchange, suggestion(form(exchange), out)));
        server.createContext("/notfound", exchange -> answer(exchange, notFound(form(exchange), out)));
        server.start();
        return server;
    }

    // a: the suggestion, b: the app id, c: SIN or ANT, d: the word, each encrypted
    private static boolean suggestion(Map<String, String> form, PrintStream out) {
        try {
            String text = decrypt(form.get("a"));
            String type = decrypt(form.get("c"));
            String word = decrypt(form.get("d"));
            if (text.isEmpty() || type.isEmpty() || word.isEmpty() || !APP_ID.equals(decrypt(form.get("b")))) {
                return false;
            }
            out.println("suggestion: word=" + word + " type=" + type + " text=" + text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // a: the word that was not found, i: the app id
    private static boolean notFound(Map<String, String> form, PrintStream out) {
        String word = form.get("a");
        if (word == null || word.isEmpty() || !APP_ID.equals(form.get("i"))) {
            return false;
        }
        out.println("not found: word=" + word);
        return true;
    }

    private static String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, boolean ok) throws IOException {
        byte[] body = ("{\"a\":\"" + (ok ? 1 : 0) + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(body);
        }
    }
}
