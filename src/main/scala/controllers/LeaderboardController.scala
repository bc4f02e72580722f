/*
 * Serves the leaderboard page and its JSON, and runs a password exchange. A participant asks for a
 * password under a name and gets back its Base64 form. It then posts the name, that form and its
 * decoding. Both password actions record into the shared Clients store, which the JSON view
 * renders.
 */
package controllers

import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64

import scala.util.{Random, Try}

import com.virtuslab.akkaworkshop.Clients
import play.api.mvc._

class LeaderboardController(cc: ControllerComponents, clients: Clients)(implicit assetsFinder: AssetsFinder)
    extends AbstractController(cc) {

  def index(mode: String): Action[AnyContent] = Action(Ok(views.html.index(mode)))

  def leaderboard: Action[AnyContent] = Action(Ok(views.html.leaderboard(clients.all)).as(JSON))

  /** A new password of 8 letters and digits, encrypted as its Base64. */
  def requestPassword(name: String): Action[AnyContent] = Action {
    if (name.isEmpty) BadRequest("name is required")
    else {
      clients.update(name)(c => c.copy(passwordsRequested = c.passwordsRequested + 1))
      val password = Random.alphanumeric.take(8).mkString
      // The password is not stored; checkPassword judges an answer only by decoding the encrypted
      // text sent back with it.
      Ok(Base64.getEncoder.encodeToString(password.getBytes(UTF_8)))
    }
  }

  /** Checks that `decrypted` is the password that `encrypted` was made from. */
  def checkPassword: Action[AnyContent] = Action { request =>
    val form = request.body.asFormUrlEncoded.getOrElse(Map.empty)
    // A missing field, or one sent with no value, becomes the empty string; only the first value
    // of a repeated field is used.
    val fields = Seq("name", "encrypted", "decrypted").map(form.get(_).flatMap(_.headOption).getOrElse(""))
    fields match {
      case Seq(name, encrypted, decrypted) if fields.forall(_.nonEmpty) =>
        // Malformed Base64 makes decode throw; Try turns that into None, so the answer counts as
        // invalid instead of failing the request. For example, encrypted "YQ==" decodes to "a", so
        // decrypted "a" is valid.
        val valid = Try(new String(Base64.getDecoder.decode(encrypted), UTF_8)).toOption.contains(decrypted)
        clients.update(name)(c =>
          c.copy(allProcessed = c.allProcessed + 1, passwordsInvalid = c.passwordsInvalid + (if (valid) 0 else 1)))
        Ok(if (valid) "valid" else "invalid")
      case _ => BadRequest("name, encrypted and decrypted are required")
    }
  }
}
