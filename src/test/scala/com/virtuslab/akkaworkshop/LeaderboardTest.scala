/*
 * Runs the real application over HTTP and checks what participants see. Each test instance loads
 * the application through the configured loader and starts its own server. The tests call the
 * page, assets, JSON and password endpoints, then read the leaderboard JSON to check how requests
 * and answers were counted.
 */
package com.virtuslab.akkaworkshop

import java.net.{URI, URLEncoder}
import java.net.http.HttpRequest.BodyPublishers
import java.net.http.HttpResponse.BodyHandlers
import java.net.http.{HttpClient, HttpRequest}
import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64

import org.junit.Assert._
import org.junit.{After, Test}
import play.api.libs.json.Json
import play.api.{ApplicationLoader, Environment, Mode}
import play.core.server.{AkkaHttpServer, ServerConfig}

/** Each test loads the application through application.conf's loader and serves it on a free port. */
class LeaderboardTest {
  private val context = ApplicationLoader.Context.create(Environment.simple(mode = Mode.Test))
  private val server =
    // Port 0 lets the server choose a free port; request reads the chosen one back from httpPort.
    AkkaHttpServer.fromApplication(ApplicationLoader(context).load(context), ServerConfig(port = Some(0), mode = Mode.Test))
  private val http = HttpClient.newHttpClient()

  /**
   * Stopping the server after each test frees its port and drops its in-memory Clients, so each
   * test begins with an empty leaderboard.
   */
  @After def stop(): Unit = server.stop()

  private def request(path: String) = HttpRequest.newBuilder(URI.create(s"http://localhost:${server.httpPort.get}$path"))
  private def send(request: HttpRequest.Builder) = http.send(request.build(), BodyHandlers.ofString())
  private def get(path: String) = send(request(path))
  private def post(form: String) = send(
    request("/password").header("Content-Type", "application/x-www-form-urlencoded").POST(BodyPublishers.ofString(form)))
  /**
   * Parses every value as a string, so counts and percentages are compared as text.
   */
  private def leaderboard = Json.parse(get("/leaderboard.json").body).as[Seq[Map[String, String]]]

  @Test def servesThePageWithAndWithoutAMode(): Unit = {
    assertTrue(get("/?mode=remote").body.contains("""<div class="dynatable-demo remote">"""))
    val page = get("/").body
    assertTrue(page.contains("""<div class="dynatable-demo ">"""))
    val favicon = get(""""(/assets/[^"]*favicon\.png)"""".r.findFirstMatchIn(page).get.group(1))
    assertEquals(200, favicon.statusCode)
    assertEquals("image/png", favicon.headers.firstValue("Content-Type").get)
  }

  @Test def leaderboardEndsWithTheBlankObject(): Unit = {
    val rows = leaderboard
    assertEquals(1, rows.size)
    assertEquals(7, rows.last.size)
    assertTrue(rows.last.values.forall(_.isEmpty))
  }

  private def handBack(name: String, encrypted: String, decrypted: String) =
    // Only encrypted is URL-encoded, because Base64 output can hold + / and =, which a form body
    // would otherwise alter.
    post(s"name=$name&encrypted=${URLEncoder.encode(encrypted, UTF_8)}&decrypted=$decrypted").body

  @Test def participantRequestsAndHandsBackPasswords(): Unit = {
    val encrypted = get("/password?name=alice").body
    val decrypted = new String(Base64.getDecoder.decode(encrypted), UTF_8)
    assertTrue(decrypted.matches("[A-Za-z0-9]{8}"))
    // After a request but no answer, allProcessed is 0, so percentOfCorrect takes its zero branch.
    assertEquals("0 %", leaderboard.head("correctness"))
    assertEquals("valid", handBack("alice", encrypted, decrypted))
    assertEquals("invalid", handBack("alice", encrypted, "wrong"))
    assertEquals("invalid", handBack("bob", "not Base64!", decrypted))
    val columns = Seq("name", "passwordsRequested", "passwordsProcessed", "passwordsInvalid", "correctness", "passwordsPerMinute")
    // Alice has one request and two answers, one invalid, so 100*(2-1)/2 gives 50 %. Bob never
    // requested, but his malformed answer still adds him with 1 processed and 1 invalid. The
    // per-minute rate divides by at least one minute, so 2 answers give 2.
    assertEquals(Seq(Seq("alice", "1", "2", "1", "50 %", "2"), Seq("bob", "0", "1", "1", "0 %", "1")),
      leaderboard.init.map(row => columns.map(row)))
  }

  @Test def missingNameOrFieldIsRefusedAndNotCounted(): Unit = {
    assertEquals(400, get("/password").statusCode)
    assertEquals(400, get("/password?name=").statusCode)
    assertEquals(400, post("encrypted=YQ%3D%3D&decrypted=a").statusCode)
    assertEquals(400, post("name=bob&encrypted=&decrypted=a").statusCode)
    assertEquals(400, post("name=bob&encrypted=YQ%3D%3D").statusCode)
    // Only the blank row remains, because no refused request added a participant.
    assertEquals(1, leaderboard.size)
  }
}
