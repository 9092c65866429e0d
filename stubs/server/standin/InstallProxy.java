// Part of the stand-in (see StandInServer): the install service's HTTPS hosts. The app calls the
// install service on https://service-eu.example/... and https://juno.example/...; a JVM setting
// (https.proxyHost/https.proxyPort, set by whoever runs the app: the test host) sends those calls
// to this small CONNECT proxy, which answers "CONNECT host:443" for those two hosts and pipes the
// bytes to a local HTTPS server with the stand-in's own handlers. Its certificate names both hosts
// (made once per JVM with keytool under target/); the JVM trusts it through javax.net.ssl.trustStore.
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class InstallProxy {

    /** The hosts the app calls the install service on; the certificate names both. */
    static final List<String> HOSTS = List.of("juno.example", "service-eu.example");
    /** Password of the generated key store and trust store. */
    public static final String PASSWORD = "standin";
    private static final int MAX_THREADS = 16;

    private final ServerSocket proxy;
    private final HttpsServer https;
    private final ThreadPoolExecutor pipes;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    private InstallProxy(ServerSocket proxy, HttpsServer https) {
        this.proxy = proxy;
        this.https = https;
        this.pipes = new ThreadPoolExecutor(0, MAX_THREADS, 30, TimeUnit.SECONDS, new SynchronousQueue<>(), r -> {
            Thread t = new Thread(r, "standin-proxy");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts the HTTPS server (any free local port) with the handler, and the proxy on localhost:proxyPort. */
    static InstallProxy start(int proxyPort, HttpHandler handler) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", handler);
        https.setExecutor(Executors.newFixedThreadPool(4));
        ServerSocket proxy = new ServerSocket(proxyPort, 50, InetAddress.getLoopbackAddress());
        InstallProxy server = new InstallProxy(proxy, https);
        https.start();
        Thread accept = new Thread(server::accept, "standin-proxy-accept");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    void stop() {
        try {
            proxy.close();
        } catch (IOException ignored) {
            // closing
        }
        for (Socket s : open) {
            close(s);
        }
        pipes.shutdownNow();
        https.stop(0);
        ((ExecutorService) https.getExecutor()).shutdownNow();
    }

    private void accept() {
        while (!proxy.isClosed()) {
            Socket client;
            try {
                client = proxy.accept();
            } catch (IOException e) {
                return;
            }
            open.add(client);
            try {
                pipes.execute(() -> tunnel(client));
            } catch (RejectedExecutionException e) {
                close(client);
            }
        }
    }

    /** One proxy connection: reads the CONNECT request, then pipes both ways to the HTTPS server. */
    private void tunnel(Socket client) {
        Socket upstream = null;
        try {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            String head = readHead(in);
            String[] line = head.split("\r\n", 2)[0].split(" ");
            if (line.length < 3 || !"CONNECT".equals(line[0])) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            int colon = line[1].lastIndexOf(':');
            String host = colon < 0 ? line[1] : line[1].substring(0, colon).toLowerCase(Locale.ROOT);
            if (colon < 0 || !HOSTS.contains(host) || !"443".equals(line[1].substring(colon + 1))) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            upstream = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            open.add(upstream);
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Socket to = upstream;
            pipes.execute(() -> pipe(client, to));
            pipe(to, client);
        } catch (IOException | RejectedExecutionException e) {
            // the connection ends
        } finally {
            close(client);
            if (upstream != null) close(upstream);
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the connection ends
        } finally {
            close(from);
            close(to);
        }
    }

    /** The request line and headers, up to the blank line (read byte by byte: what follows is the tunnel's). */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0 || head.size() > 8192) throw new IOException("bad proxy request");
            head.write(b);
            matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    private void close(Socket s) {
        open.remove(s);
        try {
            s.close();
        } catch (IOException ignored) {
            // closing
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** The trust store holding the certificate (PKCS12, password PASSWORD): the JVM's javax.net.ssl.trustStore. */
    public static String trustStore() {
        return stores().resolve("trust.p12").toString();
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = new FileInputStream(stores().resolve("server.p12").toFile())) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            // The first provider's TLS: under Robolectric that is Conscrypt, where the JDK's own
            // engine fails to start (its EC groups' set-up trips on Conscrypt's EC parameters).
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * The folder with server.p12 (key and certificate for both hosts) and trust.p12 (the
     * certificate), made once per JVM by keytool under target/standin-tls/{pid}.
     */
    private static synchronized Path stores() {
        Path dir = Path.of("target", "standin-tls", String.valueOf(ProcessHandle.current().pid())).toAbsolutePath();
        Path server = dir.resolve("server.p12");
        Path trust = dir.resolve("trust.p12");
        if (Files.exists(trust)) return dir;
        try {
            Files.createDirectories(dir);
            Files.deleteIfExists(server);
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "install", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + HOSTS.get(0), "-ext", "SAN=dns:" + String.join(",dns:", HOSTS),
                    "-storetype", "PKCS12", "-keystore", server.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(server.toFile())) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("install", keys.getCertificate("install"));
            Path partial = dir.resolve("trust.p12.part");
            try (OutputStream out = new FileOutputStream(partial.toFile())) {
                trusted.store(out, PASSWORD.toCharArray());
            }
            Files.move(partial, trust);
            return dir;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
