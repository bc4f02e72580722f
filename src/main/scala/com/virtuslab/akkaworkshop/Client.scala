package com.virtuslab.akkaworkshop

/** One workshop participant, as the leaderboard shows it. Times are epoch milliseconds. */
case class Client(name: String,
                  firstAction: Long,
                  lastAction: Long,
                  passwordsRequested: Int = 0,
                  allProcessed: Int = 0,
                  passwordsInvalid: Int = 0) {

  def timeFromLastAction: Long = (System.currentTimeMillis - lastAction) / 1000

  def percentOfCorrect: Int =
    if (allProcessed == 0) 0 else 100 * (allProcessed - passwordsInvalid) / allProcessed

  /** Counted over at least one minute, so that the first few passwords don't show a burst. */
  def passwordsPerMinute: Long =
    allProcessed * 60000L / math.max(System.currentTimeMillis - firstAction, 60000L)
}

/** The participants, one per name, in order of first appearance. */
class Clients {
  private var clients = Vector.empty[Client]

  def all: Seq[Client] = synchronized(clients)

  /** Applies `change` to the participant `name`, adding it on its first call, and marks its last call. */
  def update(name: String)(change: Client => Client): Unit = synchronized {
    val now = System.currentTimeMillis
    clients = clients.indexWhere(_.name == name) match {
      case -1 => clients :+ change(Client(name, now, now))
      case i  => clients.updated(i, change(clients(i).copy(lastAction = now)))
    }
  }
}
