/*
 * Builds the application by hand. The loader configures logging from the environment's class
 * loader, then creates the components. The components create one Clients store, give it to the
 * controller, and route five request shapes to the controller's actions and the asset server.
 */
package com.virtuslab.akkaworkshop

import controllers.{AssetsComponents, LeaderboardController}
import play.api._
import play.api.routing.Router
import play.api.routing.sird._

/** Wires the application at compile time; named by `play.application.loader` in application.conf. */
class LeaderboardLoader extends ApplicationLoader {
  def load(context: ApplicationLoader.Context): Application = {
    LoggerConfigurator(context.environment.classLoader).foreach(_.configure(context.environment))
    new LeaderboardComponents(context).application
  }
}

class LeaderboardComponents(context: ApplicationLoader.Context)
    extends BuiltInComponentsFromContext(context)
    with AssetsComponents
    with NoHttpFiltersComponents {

  /**
   * Being a lazy val of the components, it is created once, so every request the controller
   * handles reads and updates the same participants.
   */
  lazy val clients = new Clients
  lazy val controller = new LeaderboardController(controllerComponents, clients)(assetsFinder)

  lazy val router: Router = Router.from {
    case GET(p"/" ? q_o"mode=$mode")         => controller.index(mode.getOrElse(""))
    case GET(p"/leaderboard.json")           => controller.leaderboard
    // A missing name becomes the empty string, which requestPassword answers with 400 Bad Request.
    case GET(p"/password" ? q_o"name=$name") => controller.requestPassword(name.getOrElse(""))
    case POST(p"/password")                  => controller.checkPassword
    case GET(p"/assets/$file*")              => assets.at(file)
  }
}
