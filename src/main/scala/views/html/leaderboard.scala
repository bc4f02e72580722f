/*
 * Renders a sequence of clients as a JSON-shaped array of leaderboard rows, with one object per
 * client holding its name, idle time, password counts, correctness percentage and rate, all as
 * strings. apply builds the text, render and f hand their argument to it, and ref returns the
 * object itself.
 */
package views.html

import play.twirl.api._

import com.virtuslab.akkaworkshop.Client

object leaderboard extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Seq[Client],play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(clients: Seq[Client]):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](format.raw/*1.30*/("""
"""),format.raw/*2.1*/("""[
  """),_display_(/*3.4*/for(c <- clients) yield /*3.21*/ {_display_(Seq[Any](format.raw/*3.23*/("""
    """),format.raw/*4.5*/("""{"""),format.raw("""
      """),format.raw(""""name": """"),_display_(/*5.17*/c/*5.18*/.name.flatMap(ch => if (ch == '\\' || ch < ' ') "\\u%04x".format(ch.toInt) else ch.toString)),format.raw/*5.23*/("""",
      "timeFromLastAction": """"),_display_(/*6.31*/c/*6.32*/.timeFromLastAction),format.raw/*6.51*/(""" """),format.raw/*6.52*/("""seconds ago",
      "passwordsRequested": """"),_display_(/*7.31*/c/*7.32*/.passwordsRequested),format.raw/*7.51*/("""",
      "passwordsProcessed": """"),_display_(/*8.31*/c/*8.32*/.allProcessed),format.raw/*8.45*/("""",
      "passwordsInvalid": """"),_display_(/*9.29*/c/*9.30*/.passwordsInvalid),format.raw/*9.47*/("""",
      "correctness": """"),_display_(/*10.24*/c/*10.25*/.percentOfCorrect),format.raw/*10.42*/(""" """),format.raw/*10.43*/("""%",
      "passwordsPerMinute": """"),_display_(/*11.31*/c/*11.32*/.passwordsPerMinute),format.raw/*11.51*/(""""
    """),format.raw("""}"""),format.raw(""",
  """)))}),format.raw/*13.4*/("""
    """),format.raw/*14.5*/("""{"""),format.raw("""
      """),format.raw(""""name": "",
      "timeFromLastAction": "",
      "passwordsRequested": "",
      "passwordsProcessed": "",
      "passwordsInvalid": "",
      "correctness": "",
      "passwordsPerMinute": ""
    """),format.raw("""}"""),format.raw("""
"""),format.raw("""]"""))}
    }
  }

  def render(clients:Seq[Client]): play.twirl.api.HtmlFormat.Appendable = apply(clients)

  // Exposes apply as a function value.
  def f:((Seq[Client]) => play.twirl.api.HtmlFormat.Appendable) = (clients) => apply(clients)

  def ref: this.type = this

}
