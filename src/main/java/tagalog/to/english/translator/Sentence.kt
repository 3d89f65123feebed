/*
 * Shows a list of predefined sentences for one category, speaks the chosen sentence with
 * text-to-speech, and lets the user save or remove it as a favourite. onCreate splits the global
 * language-pair string, loads the sentences from DatabaseHelper1 by the "position" extra, and
 * loads saved favourites from DatabaseHelper into the shared strlist. An item click fills name,
 * description and dub, and sets the star's drawable and tag. A star click then reads that tag to
 * choose between insert and delete. lang decides which field is shown and spoken, and the argument
 * order sent to the database.
 */
package tagalog.to.english.translator

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import tagalog.to.english.translator.adapter.ListProductAdapter1
import tagalog.to.english.translator.database.DatabaseHelper
import tagalog.to.english.translator.database.DatabaseHelper1
import tagalog.to.english.translator.model.Product

class Sentence : FragmentActivity() {
    var star: Button? = null
    var cancel1: Button? = null
    var music: Button? = null
    @set:JvmName("setTitle")
    var titleView: TextView? = null
    var dub: TextView? = null
    var starcheck: Button? = null
    /**
     * Read once when the activity is constructed, so later changes to MainActivity.lang are not
     * seen by this instance.
     */
    var lang = MainActivity.lang
    var listview: ListView? = null
    var t1: TextToSpeech? = null
    private var adapter: ListProductAdapter1? = null
    var description: String? = null
    var name: String? = null
    private var mProductList : List<Product>? = null
    private var mDBHelper : DatabaseHelper? = null
    private var mDBHelper1: DatabaseHelper1? = null
    /**
     * Also read once at construction. An empty value skips the split, which leaves all four
     * language fields null.
     */
    var getcodes = globalclass.getcode

    var Fromlanguagecode: String? = null
    var Tolanguagecode: String? = null
    private val appname = "Set of predefined final sentence screen"
    var Fromlanguage: String? = null
    var Tolanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sentence)

        // Language pair as "from|fromCode|to|toCode"
        if (getcodes != ""){
            // Needs at least four parts, or indexing throws. For example, "Tagalog|tl|English|en"
            // gives Fromlanguage Tagalog, Fromlanguagecode tl, Tolanguage English and
            // Tolanguagecode en.
            var list = getcodes.split('|')
            Fromlanguage = list[0]
            Fromlanguagecode = list[1]
            Tolanguage = list[2]
            Tolanguagecode = list[3]
        }
        mDBHelper1 = DatabaseHelper1(this@Sentence)

        // FIND ID'S
        listview = findViewById<ListView>(R.id.listview)
        titleView = findViewById<TextView>(R.id.title)
        dub = findViewById<TextView>(R.id.dub)
        cancel1 = findViewById<Button>(R.id.cancel1)
        star = findViewById<Button>(R.id.star)
        music = findViewById<Button>(R.id.music)
        starcheck = findViewById<Button>(R.id.starcheck)


        mDBHelper = DatabaseHelper(this@Sentence)


        // Saved favourites for the current language pair
        strlist =  mDBHelper!!.getData1(Fromlanguage,Tolanguage)
        println(strlist)
        // Falls back to 0 when the caller sent no position extra.
        val position = intent.getIntExtra( "position",0)
        var title = intent.getStringExtra("title")



        titleView!!.text = title
        // The pair is passed as (to, from) here, the reverse of the getData1 call above.
        mProductList = mDBHelper1!!.getListProductsmallchild(position,Tolanguage,Fromlanguage)
        println(mProductList)

        //product list
        // Instance of products list adapter class
        // passing list of products as parameter
        adapter = ListProductAdapter1(this, mProductList)

        // Binding products list adapter
        // to the List View
        // to display products list
        listview!!.adapter = adapter



        // The Tagalog locale set on init is only a starting value, since every speak path below
        // sets the language from the pair first.
        t1 = TextToSpeech(applicationContext
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                t1!!.language = Locale("tl")
            }
        }

        //list item click listener
        listview!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                strlist!!.clear()
                strlist =  mDBHelper!!.getData1(Fromlanguage,Tolanguage)




                // This position is the lambda parameter, not the intent extra. It indexes the same
                // list that backs the adapter, so the row and the product match.
                val product: Product = mProductList!![position]
                name = product.name
                description = product.description
                val filledstar = R.drawable.star_fill
                val emptystar = R.drawable.star_empty
                // In "eng" mode the description is shown and spoken, and the star state follows
                // whether name is saved. "spa" mode does the reverse. Any other lang value leaves
                // the text, speech and star untouched.
                if (lang == "eng"){

                    dub!!.text = description



                    // "normalized" is spoken with the English locale. Any other value uses the
                    // code taken from the pair.
                    t1!!.language = if (Fromlanguage == "normalized"){
                        Locale.ENGLISH
                    }else{
                        Locale(Fromlanguagecode)
                    }

                    //to speek the string
                    t1!!.speak(description, TextToSpeech.QUEUE_FLUSH, null)

                    if (strlist!!.contains(name)){
                        starcheck!!.setBackgroundResource(filledstar)
                        // The tag holds the drawable id because the background cannot be read back
                        // as an id. The star click compares against this tag.
                        starcheck!!.setTag(filledstar)
                    }
                    else{
                        starcheck!!.setBackgroundResource(emptystar)
                        starcheck!!.setTag(emptystar)
                    }


                }
                else if (lang == "spa"){
                    dub!!.text = name
                    //language initialise
                    t1!!.language = if (Tolanguage == "normalized"){
                        Locale.ENGLISH
                    }else{
                        Locale(Tolanguagecode)
                    }
                    //to speek the string
                    t1!!.speak(name, TextToSpeech.QUEUE_FLUSH, null)

                    if (strlist!!.contains(description)){

                        starcheck!!.setBackgroundResource(filledstar)
                        starcheck!!.setTag(filledstar)

                    }
                    else{
                        starcheck!!.setBackgroundResource(emptystar)
                        starcheck!!.setTag(emptystar)
                    }

                }


            }

        //cancel button onclick
        cancel1!!.setOnClickListener {

            // After clearing, the sound button speaks an empty string.
            dub!!.text = ""
        }

        //star button onclick
        star!!.setOnClickListener {
            val i = Intent(this@Sentence, Favourites::class.java)
            startActivity(i)
        }

        //sound button onclick
        music!!.setOnClickListener {
            // Speaks whatever dub currently shows, using the same locale rule as the item click.
            if (lang == "eng"){
                val text = dub!!.text.toString()

                //language initialise
                t1!!.language = if (Fromlanguage == "normalized"){
                    Locale.ENGLISH
                }else{
                    Locale(Fromlanguagecode)
                }

                //to speek the string
                t1!!.speak(text, TextToSpeech.QUEUE_FLUSH, null)
            }
            else if (lang == "spa"){
                val text = dub!!.text.toString()
                //language initialise
                t1!!.language = if (Tolanguage == "normalized"){
                    Locale.ENGLISH
                }else{
                    Locale(Tolanguagecode)
                }
                //to speek the string
                t1!!.speak(text, TextToSpeech.QUEUE_FLUSH, null)

            }

        }


        //starcheck onclick
        starcheck!!.setOnClickListener { v ->

                refresh()
                // Until an item has been clicked the tag is null, so neither branch runs and
                // nothing is saved.
                if (v.tag == R.drawable.star_empty) {

                    if (lang == "spa"){
                        // In each mode, the value passed third is the one the item click later
                        // looks for in strlist, so the saved row turns the star filled next time.
                        mDBHelper!!.insertIntoDatabase(Fromlanguage, Tolanguage,description,name)
                    }
                    else{
                        mDBHelper!!.insertIntoDatabase(Fromlanguage, Tolanguage,name,description)
                    }

                    starcheck!!.setBackgroundResource(R.drawable.star_fill)
                    starcheck!!.setTag(R.drawable.star_fill)
                    toastSaved()

                } else if (v.tag == R.drawable.star_fill) {

                    if (lang == "spa"){
                        // Uses the same argument order as the insert above, so it targets the row
                        // that insert created.
                        mDBHelper!!.delete(Fromlanguage, Tolanguage,description,name)
                    }
                    else{
                        mDBHelper!!.delete(Fromlanguage, Tolanguage,name,description)
                    }

                    starcheck!!.setBackgroundResource(R.drawable.star_empty)
                    starcheck!!.setTag(R.drawable.star_empty)
                    toastDeleted()
                }



        }

    }
    /**
     * Re-reads the title and rebuilds the adapter from the same mProductList without querying the
     * database, so the list content does not change.
     */
    private fun refresh() {

        val title = intent.getStringExtra("title")

        titleView!!.text = title

        println(mProductList)
        adapter = ListProductAdapter1(this, mProductList)
        listview!!.adapter = adapter
    }

    override fun onDestroy() {
        // Releases the text-to-speech engine before the activity is torn down.
        t1?.shutdown()
        super.onDestroy()
    }

    private fun toastSaved()
    {
        Toast.makeText(this, "Saved to favourites", Toast.LENGTH_SHORT).show()
    }

    private fun toastDeleted()
    {
        Toast.makeText(this, "Deleted from favourites", Toast.LENGTH_SHORT).show()
    }




    companion object {
        private const val TAG = "Sentence"

        /**
         * Shared by all instances for the life of the process. It is replaced in onCreate and on
         * each item click.
         */
        var strlist: MutableList<String>? = null
    }
}
