/*
 * STAND-IN for the app's API server, for tries and tests on this machine: a JDK HttpServer on the
 * port of api_url that builds every answer from the store in stubs/server/data.json.
 *   GET /matches            the matches, with names, level and gender from their users
 *   GET /notifications      the notifications, with the photo and name of the user they are about
 *   GET /users/{id}/photo   the user's current photo; 404 with an error body for an unknown id
 *   GET /photos/{file}      a PNG from stubs/server/photos
 * Photo URLs in the store are relative; answers make them absolute with the server's address.
 */

package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {

    static final File DIR = new File("stubs/server");

    private final HttpServer server;
    private final JSONObject store;
    private final String address;

    /**
     * Starts a server on the host and port of apiUrl, with the store in stubs/server/data.json.
     */
    public ApiServer(String apiUrl) throws IOException, JSONException {
        URI uri = URI.create(apiUrl);
        store = new JSONObject(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()), StandardCharsets.UTF_8));
        address = "http://" + uri.getHost() + ":" + uri.getPort() + "/";
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        try {
            if (path.length == 1 && path[0].equals("matches")) {
                send(exchange, 200, "application/json", matches().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.length == 1 && path[0].equals("notifications")) {
                send(exchange, 200, "application/json", notifications().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.length == 3 && path[0].equals("users") && path[2].equals("photo")) {
                JSONObject user = user(path[1]);
                if (user == null) {
                    error(exchange, 404, "No user " + path[1]);
                } else {
                    JSONObject photo = new JSONObject().put("user_id", path[1]).put("photourl", absolute(user.getString("photourl")));
                    send(exchange, 200, "application/json", new JSONObject().put("data", photo).toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.length == 2 && path[0].equals("photos") && new File(DIR, "photos/" + path[1]).isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(new File(DIR, "photos/" + path[1]).toPath()));
            } else {
                error(exchange, 404, "Not found: " + exchange.getRequestURI().getPath());
            }
        } catch (JSONException e) {
            error(exchange, 500, e.getMessage());
        }
    }

    private JSONObject matches() throws JSONException {
        JSONArray stored = store.getJSONArray("matches");
        JSONArray matches = new JSONArray();
        for (int i = 0; i < stored.length(); i++) {
            JSONObject match = stored.getJSONObject(i);
            JSONObject user = user(match.getString("matched_uid"));
            matches.put(new JSONObject()
                    .put("matched_uid", match.getString("matched_uid"))
                    .put("jid", user.getString("jid"))
                    .put("photourl", absolute(match.getString("photourl")))
                    .put("first_name", user.get("first_name"))
                    .put("displayname", user.getString("displayname"))
                    .put("count", match.getInt("count"))
                    .put("user_level", user.getString("user_level"))
                    .put("gender", user.getString("gender"))
                    .put("date_match", match.getString("date_match")));
        }
        JSONObject data = new JSONObject().put("count", matches.length()).put("matches", matches);
        return new JSONObject().put("data", data);
    }

    private JSONObject notifications() throws JSONException {
        JSONArray stored = store.getJSONArray("notifications");
        JSONArray notifications = new JSONArray();
        for (int i = 0; i < stored.length(); i++) {
            JSONObject note = stored.getJSONObject(i);
            JSONObject out = new JSONObject();
            for (String key : new String[] {"notification_id", "type", "title", "description", "match_to_count", "date_created"}) {
                if (note.has(key)) {
                    out.put(key, note.get(key));
                }
            }
            JSONObject user = note.has("match_to") ? user(note.getString("match_to")) : null;
            if (user != null) {
                out.put("match_to_photourl", absolute(user.getString("photourl")));
                out.put("match_to_name", user.getString("displayname"));
            }
            notifications.put(out);
        }
        return new JSONObject().put("data", notifications);
    }

    private JSONObject user(String userId) throws JSONException {
        JSONArray users = store.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("user_id").equals(userId)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private String absolute(String photoUrl) {
        return photoUrl.startsWith("http") ? photoUrl : address + photoUrl;
    }

    private void error(HttpExchange exchange, int status, String message) throws IOException {
        String body = "{\"errorCode\":\"" + status + "\",\"message\":" + JSONObject.quote(message) + "}";
        send(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
