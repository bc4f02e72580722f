/*
 * Renders a leaderboard HTML page whose table is filled in the browser from a JSON feed rather
 * than from server-side data. The mode string is added as a second CSS class on the table's
 * wrapper div, where inline style rules hide some columns. The AssetsFinder only supplies the
 * favicon URL. render and f both forward to apply, so all three produce the same markup. In the
 * browser, the page's script loads leaderboard.json into a hidden div and builds a jQuery
 * dynatable with paging, search, record count and per-page selection turned off. It then reloads
 * that JSON every 1000 ms and stops after 1800000 ms, which is thirty minutes.
 */
package views.html

import play.twirl.api._

import controllers._

/**
 * Template over (mode, AssetsFinder), producing an HTML page.
 */
object index extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[String,AssetsFinder,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * mode is the first parameter list, and the AssetsFinder stays implicit. The AssetsFinder is
   * only used to resolve the favicon path.
   */
  def apply/*1.2*/(mode: String)(implicit assetsFinder: AssetsFinder):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ joins the fragment sequence into one HtmlFormat.Appendable. The format.raw pieces
    // go out verbatim. The two _display_(value) pieces, the favicon path and mode, are String
    // values, which HtmlFormat escapes before writing them. So a mode containing a quote or an
    // angle bracket cannot end the class attribute early.
    _display_ {
      {


// Fragments are emitted in sequence order, and that order is the page order. mode is not checked
// against any list. For example, with mode "remote" the wrapper's class becomes "dynatable-demo
// remote", and the .remote rules hide columns 5 to 7: Passwords Invalid, Correctness and Passwords
// Per Minute. With "parallel", only columns 5 and 6 are hidden. An empty or any other mode matches
// neither rule set, so all seven columns show. Each timed refresh replaces the table's
// originalRecords with the newly parsed JSON and calls process() to redraw the rows. The refresh
// timer is cleared after thirty minutes, which gives roughly 1800 reloads per page view.
Seq[Any](format.raw/*1.45*/("""
"""),format.raw/*2.1*/("""<!DOCTYPE html>

<html>
    <head>
        <title>Leaderboard</title>
        <link rel="stylesheet" media="all" href="https://s3.amazonaws.com/dynatable-docs-assets/css/bootstrap-2.3.2.min.css" />
        <link rel="stylesheet" media="all" href="https://s3.amazonaws.com/dynatable-docs-assets/css/application.css" />
        <link href='//fonts.googleapis.com/css?family=Nunito:300' rel='stylesheet' type='text/css'>
        <link href="//fonts.googleapis.com/css?family=Open+Sans" rel="stylesheet" type="text/css">
        <link rel="stylesheet" media="all" href="https://s3.amazonaws.com/dynatable-docs-assets/css/dynatable-docs.css" />
        <script type='text/javascript' src='https://s3.amazonaws.com/dynatable-docs-assets/js/jquery-1.9.1.min.js'></script>

        <!-- resources for project demos //-->
        <link rel="stylesheet" media="all" href="https://s3.amazonaws.com/dynatable-docs-assets/css/jquery.dynatable.css" />

        <link rel="shortcut icon" type="image/png" href=""""),_display_(assetsFinder.path("images/favicon.png")),format.raw/*21.58*/("""">
        <script src="https://ajax.googleapis.com/ajax/libs/jquery/1.7.2/jquery.min.js"></script>
        <script type='text/javascript' src='https://s3.amazonaws.com/dynatable-docs-assets/js/jquery.dynatable.js'></script>
        <style>
            a """),format.raw/*25.15*/("""{"""),format.raw/*25.16*/("""
                """),format.raw/*26.17*/("""padding: 7px;
            """),format.raw/*27.13*/("""}"""),format.raw/*27.14*/("""

            """),format.raw/*29.13*/(""".remote th:nth-child(5) """),format.raw/*29.37*/("""{"""),format.raw/*29.38*/("""
                """),format.raw/*30.17*/("""display: none;
            """),format.raw/*31.13*/("""}"""),format.raw/*31.14*/("""


            """),format.raw/*35.13*/(""".remote th:nth-child(6) """),format.raw/*35.37*/("""{"""),format.raw/*35.38*/("""
                """),format.raw/*36.17*/("""display: none;
            """),format.raw/*37.13*/("""}"""),format.raw/*37.14*/("""


            """),format.raw/*41.13*/(""".remote th:nth-child(7) """),format.raw/*41.37*/("""{"""),format.raw/*41.38*/("""
                """),format.raw/*42.17*/("""display: none;
            """),format.raw/*43.13*/("""}"""),format.raw/*43.14*/("""

            """),format.raw/*45.13*/(""".remote td:nth-child(5) """),format.raw/*45.37*/("""{"""),format.raw/*45.38*/("""
                """),format.raw/*46.17*/("""display: none;
            """),format.raw/*47.13*/("""}"""),format.raw/*47.14*/("""


            """),format.raw/*51.13*/(""".remote td:nth-child(6) """),format.raw/*51.37*/("""{"""),format.raw/*51.38*/("""
                """),format.raw/*52.17*/("""display: none;
            """),format.raw/*53.13*/("""}"""),format.raw/*53.14*/("""


            """),format.raw/*57.13*/(""".remote td:nth-child(7) """),format.raw/*57.37*/("""{"""),format.raw/*57.38*/("""
                """),format.raw/*58.17*/("""display: none;
            """),format.raw/*59.13*/("""}"""),format.raw/*59.14*/("""

            """),format.raw/*61.13*/(""".parallel th:nth-child(5) """),format.raw/*61.40*/("""{"""),format.raw/*61.41*/("""
                """),format.raw/*62.17*/("""display: none;
            """),format.raw/*63.13*/("""}"""),format.raw/*63.14*/("""


            """),format.raw/*67.13*/(""".parallel th:nth-child(6) """),format.raw/*67.40*/("""{"""),format.raw/*67.41*/("""
                """),format.raw/*68.17*/("""display: none;
            """),format.raw/*69.13*/("""}"""),format.raw/*69.14*/("""




            """),format.raw/*74.13*/(""".parallel td:nth-child(5) """),format.raw/*74.40*/("""{"""),format.raw/*74.41*/("""
                """),format.raw/*75.17*/("""display: none;
            """),format.raw/*76.13*/("""}"""),format.raw/*76.14*/("""


            """),format.raw/*80.13*/(""".parallel td:nth-child(6) """),format.raw/*80.40*/("""{"""),format.raw/*80.41*/("""
                """),format.raw/*81.17*/("""display: none;
            """),format.raw/*82.13*/("""}"""),format.raw/*82.14*/("""


        """),format.raw/*84.9*/("""</style>
    </head>
    <body>

      <div class="dynatable-demo """),_display_(mode),format.raw/*88.34*/("""">
        <table id="leaderboard-table" class="table table-bordered">
          <thead>
            <th>Name</th>
            <th>Time From Last Action</th>
            <th>Passwords Requested</th>
            <th>Passwords Processed</th>
            <th>Passwords Invalid</th>
            <th>Correctness</th>
            <th>Passwords Per Minute</th>
          <tbody>
          </tbody>
        </table>
      </div>

      <div style="margin-left: 15px">
          <a href="/?mode=remote" class="btn-primary">Remote</a>
          <a href="/?mode=parallel" class="btn-primary">Parallel</a>
          <a href="/" class="btn-primary">All</a>
      </div>
      <div id="jsonModel" style="display: none;"></div>

      <script type='text/javascript'>

        var $dynatable = """),format.raw/*113.26*/("""{"""),format.raw/*113.27*/("""}"""),format.raw/*113.28*/("""
        """),format.raw/*114.9*/("""$('#jsonModel').load("leaderboard.json", function(data) """),format.raw/*114.65*/("""{"""),format.raw/*114.66*/("""
          """),format.raw/*115.11*/("""JSON.parse(data);
          $dynatable = $('#leaderboard-table').dynatable("""),format.raw/*116.58*/("""{"""),format.raw/*116.59*/("""
            """),format.raw/*117.13*/("""dataset: """),format.raw/*117.22*/("""{"""),format.raw/*117.23*/("""
              """),format.raw/*118.15*/("""records: JSON.parse(data)
            """),format.raw/*119.13*/("""}"""),format.raw/*119.14*/(""",
            features: """),format.raw/*120.23*/("""{"""),format.raw/*120.24*/("""
              """),format.raw/*121.15*/("""paginate: false,
              search: false,
              recordCount: false,
              perPageSelect: false
            """),format.raw/*125.13*/("""}"""),format.raw/*125.14*/("""
          """),format.raw/*126.11*/("""}"""),format.raw/*126.12*/(""").data('dynatable');
        """),format.raw/*127.9*/("""}"""),format.raw/*127.10*/(""");

        var refresher = setInterval(function()"""),format.raw/*129.47*/("""{"""),format.raw/*129.48*/("""
          """),format.raw/*130.11*/("""$('#jsonModel').load("leaderboard.json", function(data) """),format.raw/*130.67*/("""{"""),format.raw/*130.68*/("""
            """),format.raw/*131.13*/("""$dynatable.settings.dataset.originalRecords = JSON.parse(data);
            $dynatable.process();
          """),format.raw/*133.11*/("""}"""),format.raw/*133.12*/(""");
        """),format.raw/*134.9*/("""}"""),format.raw/*134.10*/(""", 1000);
        setTimeout(function() """),format.raw/*135.31*/("""{"""),format.raw/*135.32*/("""
          """),format.raw/*136.11*/("""clearInterval(refresher);
        """),format.raw/*137.9*/("""}"""),format.raw/*137.10*/(""", 1800000);

      </script>
    </body>
</html>
"""))}
    }
  }

  // Same output as apply, with the AssetsFinder passed explicitly for callers that have no
  // implicit one in scope.
  def render(mode:String,assetsFinder:AssetsFinder): play.twirl.api.HtmlFormat.Appendable = apply(mode)(assetsFinder)

  // Curried function form of apply, with one argument list per parameter.
  def f:((String) => (AssetsFinder) => play.twirl.api.HtmlFormat.Appendable) = (mode) => (assetsFinder) => apply(mode)(assetsFinder)

  // Returns this template object itself.
  def ref: this.type = this

}
