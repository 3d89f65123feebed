/*
 * Shows one set of conversation items in a grid and opens a Sentence screen for the item picked.
 * The caller passes "position" and "title" extras; the position selects which rows DatabaseHelper1
 * returns, and the title is shown as the heading. A tap starts Sentence with the tapped cell's
 * index and its text.
 */
package tagalog.to.english.translator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import tagalog.to.english.translator.adapter.CornerAdapter1
import tagalog.to.english.translator.database.DatabaseHelper1

class Conversations : FragmentActivity() {

    var gridview: GridView? = null
    var title: TextView? = null

    private var mDBHelper1: DatabaseHelper1? = null
    private var adapter: CornerAdapter1? = null
    private val appname = "Set of predefined Converstion Gridview screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversations)

        mDBHelper1 = DatabaseHelper1(this)
        gridview = findViewById<GridView>(R.id.gridview)
        title = findViewById<TextView>(R.id.title)

        // If no "position" extra is given, it defaults to 0, so the first set is loaded.
        var i = getIntent()
        var position = i.getIntExtra("position", 0)
        var title = i.getStringExtra("title")
        // The local title shadows the field, so the TextView is reached through this.
        this.title!!.text = title
        var mProductList = mDBHelper1!!.getListProductchild(position)
        println(mProductList)
        adapter = CornerAdapter1(this, mProductList)
        gridview!!.adapter = adapter
        gridview!!.setOnItemClickListener { parent: AdapterView<*>?, v: View?, position1: Int, id: Long ->
            var selectedTitle: String = mProductList.get(position1)
            println(id)
            var i = Intent(this, Sentence::class.java)
            // The grid index of the tapped cell is sent, not the position this screen received.
            i.putExtra("position", position1)
            i.putExtra("title", selectedTitle)
            startActivity(i)
        }
    }

    companion object {
        private const val TAG = "Conversations"
    }
}
