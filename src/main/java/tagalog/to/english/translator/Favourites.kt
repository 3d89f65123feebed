/*
 * Lists saved favourite word pairs for the current language pair, speaks the chosen entry aloud
 * and deletes entries on long press. The language pair comes from a '|'-separated code string read
 * when the object is built, and lang picks which side of each pair is shown and which locale is
 * spoken. The list lives in the companion object and is replaced by load() after every delete,
 * which also rebuilds the adapter. The TextToSpeech engine is created in onCreate and shut down in
 * onDestroy.
 */
package tagalog.to.english.translator

import android.app.AlertDialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import tagalog.to.english.translator.adapter.ListProductAdapter1
import tagalog.to.english.translator.database.DatabaseHelper
import tagalog.to.english.translator.model.Product

class Favourites : FragmentActivity() {
    // widget
    var listview: ListView? = null
    var cancel1: Button? = null
    var dub: TextView? = null
    var del: Button? = null
    private var mDBHelper: DatabaseHelper? = null
    private var adapter: ListProductAdapter1? = null
    var t1: TextToSpeech? = null

    // Global
    var lang = MainActivity.lang
    var Fromlanguage: String? = null
    var Fromlanguagecode: String? = null
    var Tolanguage: String? = null
    var Tolanguagecode: String? = null
    /**
     * Both lang and getcodes are copied once when the activity object is created, so later changes
     * to their sources do not reach an open screen.
     */
    var getcodes: String = globalclass.getcode

    private val appname = "Favorites screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourites)
        mDBHelper = DatabaseHelper(this)

        // assign variable
        listview = findViewById<ListView>(R.id.listview)
        dub = findViewById<TextView>(R.id.dub)
        cancel1 = findViewById<Button>(R.id.cancel1)
        del = findViewById<Button>(R.id.del)

        // spilit from getcodes
        if (getcodes != "") {
            // The string must hold at least four '|'-separated parts in the order from-name,
            // from-code, to-name, to-code; when it is empty, all four fields stay null.
            var arrofstr = getcodes.split('|')
            Fromlanguage = arrofstr[0]
            Fromlanguagecode = arrofstr[1]
            Tolanguage = arrofstr[2]
            Tolanguagecode = arrofstr[3]
        }

        // get data from database
        mProductListfavorites = if (lang == "spa") {
            // For "spa" the to and from languages are passed in swapped order, so the query runs
            // in the reverse direction.
            mDBHelper!!.getData(Tolanguage, Fromlanguage)
        } else {
            mDBHelper!!.getData(Fromlanguage, Tolanguage)
        }


        // Setup adapter
        adapter = ListProductAdapter1(this, mProductListfavorites)
        listview!!.adapter = adapter

        // tts language
        t1 = TextToSpeech(applicationContext) { status ->
            if (status != TextToSpeech.ERROR) {
                // Tagalog is only the starting locale; each tap sets the locale again before
                // speaking.
                t1!!.language = Locale("tl")
            }
        }

        // TRANSLATE Fav.
        listview!!.setOnItemClickListener { arg0, arg1, position, arg3 ->
            val product: Product = mProductListfavorites!![position]
            val getname: String = product.name
            val getdesc: String = product.description
            // "eng" shows and speaks the description in the from language, "spa" shows and speaks
            // the name in the to language, and any other lang value does nothing. A language named
            // "normalized" is spoken with the English locale rather than its code.
            if (lang == "eng") {
                dub!!.setText(getdesc)
                if (Fromlanguage == "normalized") {
                    t1!!.language = Locale.ENGLISH
                } else {
                    t1!!.language = Locale(Fromlanguagecode)
                }
                t1!!.speak(getdesc, TextToSpeech.QUEUE_FLUSH, null)
            } else if (lang == "spa") {
                dub!!.setText(getname)
                if (Tolanguage == "normalized") {
                    t1!!.language = Locale.ENGLISH
                } else {
                    t1!!.language = Locale(Tolanguagecode)
                }
                t1!!.speak(getname, TextToSpeech.QUEUE_FLUSH, null)
            }
        }

        // DELETE Fav. on long press, in both language directions
        listview!!.setOnItemLongClickListener { arg0, arg1, position, arg3 ->
            val product: Product = mProductListfavorites!![position]
            val getname: String = product.name
            val getdesc: String = product.description
            // The pair is deleted in both argument orders so the entry is removed whichever
            // direction it was saved under.
            mDBHelper!!.delete(Tolanguage, Fromlanguage, getname, getdesc)
            mDBHelper!!.delete(Fromlanguage, Tolanguage, getname, getdesc)
            toastDeleted()
            load()
            // Returning false tells the ListView the long press was not consumed.
            false
        }

        // Cancel Dub textview
        cancel1!!.setOnClickListener { dub!!.text = "" }

        // Alert del
        del!!.setOnClickListener {
            // The dialog only explains how to delete; the OK button does nothing.
            val alertDialog: AlertDialog = AlertDialog.Builder(this@Favourites).create()
            alertDialog.setTitle("Delete")
            alertDialog.setMessage("Long press on the Word to delete it")
            alertDialog.setButton("OK",
                { dialog, which -> })
            alertDialog.show()
        }
    }

    override fun onDestroy() {
        // Frees the speech engine before the activity is destroyed.
        t1?.shutdown()
        super.onDestroy()
    }

    private fun load() {
        // Repeats the query from onCreate so the list reflects the delete that just ran.
        mProductListfavorites = if (lang == "spa") {
            mDBHelper!!.getData(Tolanguage, Fromlanguage)
        } else {
            mDBHelper!!.getData(Fromlanguage, Tolanguage)
        }


        // setup adapter
        adapter = ListProductAdapter1(this, mProductListfavorites)
        listview!!.adapter = adapter
    }

    private fun toastDeleted() {
        /// Toast deleted from favorites
        Toast.makeText(this, "Deleted from favorites", Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "Favourites"
        /**
         * Held in the companion object, so the list is shared by every instance of this screen.
         */
        var mProductListfavorites: List<Product>? = null
    }
}
