// Small working replacement for the MangaDex HTTP API (api.mangadex.org cannot be reached here).
// It answers the calls MangaService makes, computed from a data file in MangaDex's own JSON shape
// ({"manga": [...], "cover": [...], "chapter": [...]}): every list is selected, ordered and cut by
// the request's parameters. It also serves the chapter pages under
// {baseUrl}/data-saver/{hash}/{file}, one small plain image each.
// Run alone: java mangadex.ServidorMangaDex [port] [data file]; the app finds it through the
// system property "mangadex.url".
package mangadex;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class ServidorMangaDex {
    public static final Path DADOS_PADRAO = Paths.get("stubs/servidor/mangadex/dados.json");

    private final JsonObject dados;
    private final HttpServer servidor;

    private ServidorMangaDex(JsonObject dados, HttpServer servidor) {
        this.dados = dados;
        this.servidor = servidor;
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one), serving the given data file. */
    public static ServidorMangaDex iniciar(int porta, Path arquivo) throws IOException {
        JsonObject dados = JsonParser.parseString(Files.readString(arquivo)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        ServidorMangaDex s = new ServidorMangaDex(dados, http);
        http.createContext("/", s::responder);
        http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + servidor.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        ServidorMangaDex s = iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Paths.get(args[1]) : DADOS_PADRAO);
        System.out.println("MangaDex replacement at " + s.url());
    }

    private void responder(HttpExchange troca) throws IOException {
        try {
            String caminho = troca.getRequestURI().getPath();
            Map<String, List<String>> q = parametros(troca.getRequestURI().getRawQuery());
            String[] partes = caminho.split("/");
            if (caminho.equals("/manga")) {
                json(troca, 200, colecao(manga(q), q));
            } else if (caminho.equals("/chapter")) {
                json(troca, 200, colecao(capitulos(q), q));
            } else if (caminho.equals("/cover")) {
                json(troca, 200, colecao(capas(q), q));
            } else if (caminho.startsWith("/at-home/server/") && partes.length == 4) {
                atHome(troca, partes[3]);
            } else if (caminho.startsWith("/data-saver/") && partes.length == 4) {
                pagina(troca, partes[2] + "/" + partes[3]);
            } else {
                json(troca, 404, erro());
            }
        } catch (RuntimeException e) {
            json(troca, 400, erro());
        }
    }

    // ---- /manga ----
    private List<JsonObject> manga(Map<String, List<String>> q) {
        List<JsonObject> lista = lista("manga");
        filtrar(lista, q, "ids[]", (m, ids) -> ids.contains(id(m)));
        filtrar(lista, q, "title", (m, titulo) -> titulos(m).stream().anyMatch(t ->
                t.toLowerCase().contains(titulo.get(0).toLowerCase())));
        filtrar(lista, q, "includedTags[]", (m, incluir) -> tags(m).containsAll(incluir));
        filtrar(lista, q, "excludedTags[]", (m, excluir) -> Collections.disjoint(tags(m), excluir));
        filtrar(lista, q, "status[]", (m, status) -> status.contains(atributo(m, "status")));
        // This filter applies only when contentRating[] is sent. When the parameter is left out,
        // MangaDex itself keeps only safe, suggestive and erotica.
        filtrar(lista, q, "contentRating[]", (m, tipos) -> tipos.contains(atributo(m, "contentRating")));
        ordenar(lista, q, "title", Comparator.comparing(m -> titulos(m).get(0)));
        ordenar(lista, q, "createdAt", Comparator.comparing(m -> atributo(m, "createdAt")));
        ordenar(lista, q, "followedCount", Comparator.comparingDouble(m -> numero(atributo(m, "followedCount"))));
        return lista;
    }

    // ---- /chapter ----
    private List<JsonObject> capitulos(Map<String, List<String>> q) {
        List<JsonObject> lista = lista("chapter");
        filtrar(lista, q, "manga", (c, manga) -> relacoes(c, "manga").contains(manga.get(0)));
        ordenar(lista, q, "updatedAt", Comparator.comparing(c -> atributo(c, "updatedAt")));
        ordenar(lista, q, "chapter", Comparator.comparingDouble(c -> numero(atributo(c, "chapter"))));
        return lista;
    }

    // ---- /cover ----
    private List<JsonObject> capas(Map<String, List<String>> q) {
        List<JsonObject> lista = lista("cover");
        filtrar(lista, q, "manga[]", (c, mangas) -> !Collections.disjoint(relacoes(c, "manga"), mangas));
        filtrar(lista, q, "ids[]", (c, ids) -> ids.contains(id(c)));
        ordenar(lista, q, "volume", Comparator.comparingDouble(c -> numero(atributo(c, "volume"))));
        return lista;
    }

    // ---- /at-home/server/{id} ----
    private void atHome(HttpExchange troca, String idCapitulo) throws IOException {
        for (JsonObject c : lista("chapter")) {
            if (id(c).equals(idCapitulo)) {
                JsonObject atributos = c.getAsJsonObject("attributes");
                JsonObject capitulo = new JsonObject();
                capitulo.add("hash", atributos.get("hash"));
                capitulo.add("data", atributos.get("data"));
                capitulo.add("dataSaver", atributos.get("dataSaver"));
                JsonObject r = new JsonObject();
                r.addProperty("result", "ok");
                // baseUrl points back at this server, so page images come from pagina below;
                // MangaDex instead answers with the address of an image node.
                r.addProperty("baseUrl", url().replaceAll("/$", ""));
                r.add("chapter", capitulo);
                json(troca, 200, r);
                return;
            }
        }
        json(troca, 404, erro());
    }

    // A plain image per page, its colour taken from the page's name, so pages tell apart
    private void pagina(HttpExchange troca, String nome) throws IOException {
        BufferedImage imagem = new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB);
        Color cor = Color.getHSBColor((nome.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < imagem.getHeight(); y++) {
            for (int x = 0; x < imagem.getWidth(); x++) {
                imagem.setRGB(x, y, cor.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(imagem, "png", png);
        enviar(troca, 200, "image/png", png.toByteArray());
    }

    // ---- shared rules ----
    private List<JsonObject> lista(String tipo) {
        List<JsonObject> lista = new ArrayList<>();
        dados.getAsJsonArray(tipo).forEach(e -> lista.add(e.getAsJsonObject()));
        return lista;
    }

    // A parameter that the request leaves out selects nothing away
    private static void filtrar(List<JsonObject> lista, Map<String, List<String>> q, String parametro,
            BiPredicate<JsonObject, List<String>> manter) {
        List<String> valores = q.get(parametro);
        if (valores != null) {
            lista.removeIf(o -> !manter.test(o, valores));
        }
    }

    private static void ordenar(List<JsonObject> lista, Map<String, List<String>> q, String campo,
            Comparator<JsonObject> ordem) {
        List<String> sentido = q.get("order[" + campo + "]");
        if (sentido != null) {
            lista.sort("desc".equals(sentido.get(0)) ? ordem.reversed() : ordem);
        }
    }

    // {"result":"ok","response":"collection","data":[...],"limit":L,"offset":O,"total":N}
    private static JsonObject colecao(List<JsonObject> lista, Map<String, List<String>> q) {
        int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset").get(0)) : 0;
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit").get(0)) : 10;
        // Checks each bound on its own, while MangaDex also refuses a request whose offset plus
        // limit is over 10000.
        if (offset < 0 || limit < 0 || limit > 100) {
            throw new IllegalArgumentException("limit or offset out of range");
        }
        JsonArray data = new JsonArray();
        lista.stream().skip(offset).limit(limit).forEach(data::add);
        JsonObject r = new JsonObject();
        r.addProperty("result", "ok");
        r.addProperty("response", "collection");
        r.add("data", data);
        r.addProperty("limit", limit);
        r.addProperty("offset", offset);
        r.addProperty("total", lista.size());
        return r;
    }

    private static String id(JsonObject o) {
        return o.get("id").getAsString();
    }

    private static String atributo(JsonObject o, String nome) {
        JsonElement e = o.getAsJsonObject("attributes").get(nome);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double numero(String valor) {
        return valor == null ? Double.NEGATIVE_INFINITY : Double.parseDouble(valor);
    }

    private static List<String> titulos(JsonObject m) {
        return m.getAsJsonObject("attributes").getAsJsonObject("title").entrySet().stream()
                .map(e -> e.getValue().getAsString()).collect(Collectors.toList());
    }

    private static List<String> tags(JsonObject m) {
        List<String> ids = new ArrayList<>();
        m.getAsJsonObject("attributes").getAsJsonArray("tags").forEach(t -> ids.add(id(t.getAsJsonObject())));
        return ids;
    }

    private static List<String> relacoes(JsonObject o, String tipo) {
        List<String> ids = new ArrayList<>();
        o.getAsJsonArray("relationships").forEach(r -> {
            if (tipo.equals(r.getAsJsonObject().get("type").getAsString())) {
                ids.add(id(r.getAsJsonObject()));
            }
        });
        return ids;
    }

    private static Map<String, List<String>> parametros(String query) {
        Map<String, List<String>> q = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return q;
        }
        for (String par : query.split("&")) {
            int i = par.indexOf('=');
            String chave = URLDecoder.decode(i < 0 ? par : par.substring(0, i), StandardCharsets.UTF_8);
            String valor = i < 0 ? "" : URLDecoder.decode(par.substring(i + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(chave, k -> new ArrayList<>()).add(valor);
        }
        return q;
    }

    /**
     * Only result is set, while MangaDex's error responses also carry an errors array describing
     * each failure.
     */
    private static JsonObject erro() {
        JsonObject r = new JsonObject();
        r.addProperty("result", "error");
        return r;
    }

    private static void json(HttpExchange troca, int codigo, JsonObject corpo) throws IOException {
        enviar(troca, codigo, "application/json", corpo.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void enviar(HttpExchange troca, int codigo, String tipo, byte[] corpo) throws IOException {
        troca.getResponseHeaders().set("Content-Type", tipo);
        troca.sendResponseHeaders(codigo, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }
}
