/*
 * Shows a grid of entries read from a bundled SQLite database and opens the Conversations screen
 * for the entry tapped. On first start onCreate finds no database file, opens the helper and
 * copies the asset into place before reading the list; later starts skip the copy because the file
 * already exists. copyDatabase removes the file on failure, so the next start tries the copy
 * again.
 */
package tagalog.to.english.translator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import tagalog.to.english.translator.adapter.CornerAdapter
import tagalog.to.english.translator.database.DatabaseHelper1
import tagalog.to.english.translator.model.Product

class Search : FragmentActivity() {
    var gridview: GridView? = null
    var gridview1: GridView? = null
    private var mProductList: List<Product>? = null
    private var adapter: CornerAdapter? = null
    private val appname = "Search and translate screen"
    private var mDBHelper1: DatabaseHelper1? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        mDBHelper1 = DatabaseHelper1(this)
        gridview = findViewById<GridView>(R.id.gridview)
        if (!applicationContext.getDatabasePath(
                "search_translate.sqlite"
            ).exists()
        ) {
            mDBHelper1!!.getReadableDatabase()
            // If the copy fails, onCreate returns here and the grid is left with no adapter and no
            // click listener.
            if (!copyDatabase(this)) {
                return
            }
        }
        val listProduct = mDBHelper1!!.listProduct
        adapter = CornerAdapter(this, listProduct)
        println(gridview!!.count)
        gridview!!.adapter = adapter
        // position indexes listProduct directly because the adapter was built from that same list;
        // the tapped Product is sent under the key title along with its position.
        gridview!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val t = listProduct[position]
            println(id)
            val intent = Intent(this, Conversations::class.java)
            intent.putExtra("position", position)
            intent.putExtra("title", t)
            startActivity(intent)
        }
    }

    // Copies the bundled database from the assets into the app's database directory.
    private fun copyDatabase(context: Context): Boolean {
        try {
            val inputStream: InputStream = context.assets.open("search_translate.sqlite")
            val outFileName = context.getDatabasePath("search_translate.sqlite").path
            val outputStream: OutputStream = FileOutputStream(outFileName)
            val buff = ByteArray(1024)
            var length = 0
            // also stores each read count in length before the comparison, and read returns -1 at
            // the end of the stream, which ends the loop after the last chunk.
            while (inputStream.read(buff).also { length = it } > 0) {
                outputStream.write(buff, 0, length)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            Log.w("Search", "DB copied")
            // true is returned only after every chunk has been written and both streams have been
            // closed.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // an empty or partial file would make later starts skip the copy
            context.getDatabasePath("search_translate.sqlite").delete()
        }
        return false
    }

    companion object {
        private const val TAG = "Search"
    }
}
