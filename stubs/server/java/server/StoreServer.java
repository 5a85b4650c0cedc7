/*
 * Stands in for the store's real server: a small HTTP server (the JDK's com.sun.net.httpserver) on
 * 127.0.0.1 that signs in the accounts of catalogo.json, lists its apps for an Android version,
 * answers update checks and serves the APK files in apks/ (with Range) and the icons in iconos/.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import org.json.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StoreServer {
    private final File dir;
    private final JSONObject catalogue;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;

    private StoreServer(int port, File dir) throws IOException, JSONException {
        this.dir = dir;
        catalogue = new JSONObject(Files.readString(new File(dir, "catalogo.json").toPath()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves dataDir (catalogo.json, apks/, iconos/) on port, 0 meaning any free port. */
    public static StoreServer start(int port, File dataDir) {
        try {
            return new StoreServer(port, dataDir);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("El servidor no arranca con " + dataDir, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Arguments: port (0 = any free port) and data folder. Prints the base URL, runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        StoreServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    /** A refusal, answered with its status and {"error": message}. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            String[] part = path.split("/");
            // The app fetches the download URL without a token, so the files are served outside /v1.
            if (method.equals("GET") && path.startsWith("/archivos/")) {
                serveFile(ex, version("archivo", path.substring("/archivos/".length())));
            } else if (method.equals("POST") && path.equals("/v1/sesion")) {
                signIn(ex, body(ex));
            } else if (!path.startsWith("/v1/")) {
                throw new Refusal(404, "No existe " + path);
            } else if (!tokens.contains(token(ex))) {
                throw new Refusal(401, "Tu sesión terminó, vuelve a iniciar sesión");
            } else if (method.equals("GET") && path.equals("/v1/apps")) {
                send(ex, 200, new JSONObject().put("apps", offers(sdk(ex), null)).toString());
            } else if (method.equals("POST") && path.equals("/v1/actualizaciones")) {
                Map<String, Long> installed = new HashMap<>();
                for (JSONObject o : each(body(ex).getJSONArray("instaladas"))) {
                    installed.put(o.getString("paquete"), o.getLong("codigo"));
                }
                send(ex, 200, new JSONObject().put("actualizaciones", offers(sdk(ex), installed)).toString());
            } else if (method.equals("POST") && part.length == 5 && part[2].equals("versiones") && part[4].equals("descarga")) {
                JSONObject version = version("id", part[3]);
                File f = apk(version);
                String url = baseUrl() + "/archivos/" + URLEncoder.encode(version.getString("archivo"), UTF_8);
                send(ex, 200, new JSONObject().put("url", url).put("tamano", f.length())
                        .put("sha256", sha256(f)).toString());
            } else if (method.equals("GET") && part.length == 5 && part[2].equals("apps") && part[4].equals("icono")) {
                File icon = new File(dir, "iconos/" + part[3] + ".png");
                if (!icon.isFile()) throw new Refusal(404, "Sin icono");
                byte[] bytes = Files.readAllBytes(icon.toPath());
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            } else {
                throw new Refusal(404, "No existe " + method + " " + path);
            }
        } catch (Refusal r) {
            send(ex, r.code, "{\"error\":" + JSONObject.quote(r.getMessage()) + "}");
        } catch (JSONException | RuntimeException e) {
            send(ex, 400, "{\"error\":\"Petición no válida\"}");
        } finally {
            ex.close();
        }
    }

    private void signIn(HttpExchange ex, JSONObject request) throws IOException, JSONException {
        for (JSONObject account : each(catalogue.getJSONArray("cuentas"))) {
            if (request.optString("correo").trim().equalsIgnoreCase(account.getString("correo"))
                    && account.getString("contrasena").equals(request.optString("contrasena"))) {
                byte[] bytes = new byte[24];
                random.nextBytes(bytes);
                String token = HexFormat.of().formatHex(bytes);
                tokens.add(token);
                JSONObject user = new JSONObject(account, new String[] {"id", "correo", "nombre", "rol"});
                send(ex, 200, new JSONObject().put("token", token).put("usuario", user).toString());
                return;
            }
        }
        throw new Refusal(401, "Correo o contraseña incorrectos");
    }

    /**
     * Each app with its newest version whose sdk_minimo is at most sdk, as app JSON; given the
     * installed versions (paquete -> codigo), only the installed apps that this version updates.
     */
    private JSONArray offers(int sdk, Map<String, Long> installed) throws IOException, JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject app : each(catalogue.getJSONArray("apps"))) {
            JSONObject v = null;
            for (JSONObject c : each(app.getJSONArray("versiones"))) {
                if (c.getInt("sdk_minimo") <= sdk && (v == null || c.getLong("codigo") > v.getLong("codigo"))) v = c;
            }
            // Without installed versions every app counts; an app not installed gets no update.
            long have = installed == null ? Long.MIN_VALUE
                    : installed.getOrDefault(app.getString("paquete"), Long.MAX_VALUE);
            if (v == null || v.getLong("codigo") <= have) continue;
            File f = apk(v);
            list.put(new JSONObject(app, new String[] {"id", "paquete", "nombre"})
                    .put("icono", "/v1/apps/" + app.getString("id") + "/icono")
                    .put("version", new JSONObject(v, new String[] {"id", "codigo", "nombre", "sdk_minimo", "fecha"})
                            .put("tamano", f.length()).put("sha256", sha256(f))));
        }
        return list;
    }

    /** The version, of any app, whose key equals value (404 if none). */
    private JSONObject version(String key, String value) throws JSONException {
        for (JSONObject app : each(catalogue.getJSONArray("apps"))) {
            for (JSONObject v : each(app.getJSONArray("versiones"))) if (value.equals(v.getString(key))) return v;
        }
        throw new Refusal(404, key.equals("id") ? "Versión desconocida" : "Archivo desconocido");
    }

    /** Sends the version's file whole (200) or, for "Range: bytes=N-", from byte N on (206). */
    private void serveFile(HttpExchange ex, JSONObject version) throws IOException, JSONException {
        File f = apk(version);
        long length = f.length(), from = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        // Only the open-ended form bytes=N- is read, whereas HTTP also allows bytes=N-M, suffix
        // ranges such as bytes=-500 and lists of ranges; a header in any of those forms fails to
        // match, so the whole file is sent with 200.
        Matcher m = Pattern.compile("bytes=(\\d+)-").matcher(range == null ? "" : range);
        boolean partial = m.matches();
        if (partial) from = Long.parseLong(m.group(1));
        if (partial && from >= length) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
            throw new Refusal(416, "Rango fuera del archivo");
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (partial) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        ex.sendResponseHeaders(partial ? 206 : 200, length - from);
        try (InputStream in = new FileInputStream(f)) {
            in.skipNBytes(from);
            in.transferTo(ex.getResponseBody());
        }
    }

    private File apk(JSONObject version) throws JSONException {
        return new File(dir, "apks/" + version.getString("archivo"));
    }

    private static List<JSONObject> each(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    /** The sdk of a query "plataforma=android&sdk=N". */
    private static int sdk(HttpExchange ex) {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        if (!"android".equals(query.get("plataforma"))) throw new Refusal(400, "Plataforma no admitida");
        return Integer.parseInt(query.get("sdk"));
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // The scheme is matched as the exact text "Bearer " with that case, while HTTP treats
        // authentication scheme names case-insensitively; any other header, such as one starting
        // "bearer ", gives the empty token, which tokens never holds because each token added at
        // sign-in is 48 hex characters.
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    }

    private static JSONObject body(HttpExchange ex) throws IOException, JSONException {
        return new JSONObject(new String(ex.getRequestBody().readAllBytes(), UTF_8));
    }

    private static String sha256(File f) throws IOException {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(f.toPath())));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
