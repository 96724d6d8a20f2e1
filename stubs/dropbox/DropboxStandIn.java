// Stand-in for the Dropbox API server, which these machines can't reach: not the real service.
// It answers POST /2/files/list_folder by listing that path under FOLDER on disk, over HTTPS on
// localhost port 443 with the self-signed key in localhost.p12 (password "localhost").
// Run: java stubs/dropbox/DropboxStandIn.java FOLDER   (prints "ready" once it listens)
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class DropboxStandIn {
	public static void main(String[] args) throws Exception {
		File root = new File(args[0]);
		char[] password = "localhost".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(new File(new File(DropboxStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile(), "localhost.p12"))) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/2/files/list_folder", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("\"path\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
			String path = m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : "";
			File folder = new File(root, path);
			int status = 200;
			StringBuilder json = new StringBuilder();
			// A path that names a file also gets path/not_found here, where the real Dropbox API
			// reports path/not_folder.
			if (!"POST".equals(exchange.getRequestMethod()) || !folder.isDirectory()) {
				status = 409;
				json.append("{\"error_summary\":\"path/not_found/\",\"error\":{\".tag\":\"path\",\"path\":{\".tag\":\"not_found\"}}}");
			} else {
				json.append("{\"entries\":[");
				File[] files = folder.listFiles();
				for (int i = 0; i < files.length; i++) {
					File f = files[i];
					String display = path + "/" + f.getName();
					json.append(i == 0 ? "{" : ",{");
					json.append("\".tag\":\"").append(f.isDirectory() ? "folder" : "file").append("\",");
					json.append("\"name\":").append(quote(f.getName())).append(",");
					json.append("\"id\":\"id:").append(Integer.toHexString(display.hashCode())).append("\",");
					if (!f.isDirectory()) {
						String time = Instant.ofEpochMilli(f.lastModified()).truncatedTo(ChronoUnit.SECONDS).toString();
						json.append("\"client_modified\":\"").append(time).append("\",\"server_modified\":\"").append(time).append("\",");
						json.append("\"rev\":\"").append(String.format("%09x", f.lastModified())).append("\",");
						json.append("\"size\":").append(f.length()).append(",");
					}
					json.append("\"path_lower\":").append(quote(display.toLowerCase())).append(",");
					json.append("\"path_display\":").append(quote(display)).append("}");
				}
				// has_more is always false and no list_folder/continue route is served, so each
				// listing arrives in one page, while the real Dropbox may split a large folder
				// across pages fetched by cursor.
				json.append("],\"cursor\":\"").append(Integer.toHexString(path.hashCode())).append("\",\"has_more\":false}");
			}
			byte[] out = json.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, out.length);
			try (OutputStream o = exchange.getResponseBody()) {
				o.write(out);
			}
		});
		server.start();
		System.out.println("ready");
	}

	static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
