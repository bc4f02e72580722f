package controllers

import com.virtuslab.akkaworkshop.Clients
import play.api.mvc._

class LeaderboardController(cc: ControllerComponents, clients: Clients)(implicit assetsFinder: AssetsFinder)
    extends AbstractController(cc) {

  def index(mode: String): Action[AnyContent] = Action(Ok(views.html.index(mode)))

  def leaderboard: Action[AnyContent] = Action(Ok(views.html.leaderboard(clients.all)).as(JSON))
}
