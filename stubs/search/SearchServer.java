// Stand-in for the Google search page: a local HTTP server answering "/search?q=1+FROM+to+TO" from a shipped rates table.
package search;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SearchServer {
  // Units of each currency per 1 USD.
  static final String TABLE = "USD 1 EUR 0.92 GBP 0.79 INR 83.2 JPY 149.5 CNY 7.24 AUD 1.52 CAD 1.36 CHF 0.88"
      + " SEK 10.45 NZD 1.64 SGD 1.34 HKD 7.82 KRW 1330 MXN 17.1 BRL 4.95 ZAR 18.6 RUB 91.5 TRY 30.2 AED 3.6725"
      + " SAR 3.75 NOK 10.6 DKK 6.87 PLN 4.02";
  static final Map<String, BigDecimal> RATES = new HashMap<>();
  // When set, every search answers 500.
  public static volatile boolean fail;
  static HttpServer server;

  static {
    String[] parts = TABLE.split(" ");
    for (int n = 0; n < parts.length; n += 2) {
      RATES.put(parts[n], new BigDecimal(parts[n + 1]));
    }
  }

  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]));
    System.out.println("Search page stand-in on 127.0.0.1:" + args[0]);
  }

  public static void start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/search", SearchServer::answer);
    server.start();
  }

  public static void stop() {
    server.stop(0);
  }

  static void answer(HttpExchange exchange) throws IOException {
    // q is "AMOUNT FROM to TO"
    String query = exchange.getRequestURI().getRawQuery();
    String[] words = URLDecoder.decode(query == null ? "" : query.replaceFirst("^q=", ""), StandardCharsets.UTF_8).split(" ");
    String page;
    if (words.length == 4 && words[0].matches("\\d+(\\.\\d+)?") && RATES.containsKey(words[1]) && RATES.containsKey(words[3])) {
      // Rates come from the fixed table above, rounded to four significant digits, where a real
      // search page shows current rates.
      BigDecimal value = new BigDecimal(words[0]).multiply(RATES.get(words[3]))
          .divide(RATES.get(words[1]), new MathContext(4)).stripTrailingZeros();
      page = "<html><body><div>" + words[0] + " " + words[1] + " equals <span class=\"r\">" + value.toPlainString()
          + "</span> " + words[3] + "</div></body></html>";
    } else {
      page = "<html><body>No results for " + String.join(" ", words) + "</body></html>";
    }
    byte[] body = page.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
    exchange.sendResponseHeaders(fail ? 500 : 200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
