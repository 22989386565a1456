package appwall;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app-wall server and the store's app pages: serves the files of a folder over
 * http on 127.0.0.1. In .json and .html files "{base}" becomes this server's address, so their
 * links lead back to it. Run: java -cp target/classes appwall.AppWallServer FOLDER PORT
 */
public class AppWallServer
{
    private final File folder;
    private final HttpServer server;

    public AppWallServer(File folder, int port) throws IOException
    {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String getBaseUrl()
    {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException
    {
        File file = new File(folder, exchange.getRequestURI().getPath());
        String name = file.getName();
        if(!file.isFile())
        {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        boolean text = name.endsWith(".json") || name.endsWith(".html");
        if(text)
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", getBaseUrl())
                    .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                : text ? "text/html; charset=utf-8" : "image/png");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException
    {
        AppWallServer server = new AppWallServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("App wall at " + server.getBaseUrl() + "/appwall_1.json");
    }
}
