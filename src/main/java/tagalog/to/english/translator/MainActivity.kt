/*
 * Shows a bilingual word list from a bundled SQLite database, filters it as the user types, and
 * shows and speaks the other side of an entry the user taps. Language names and codes are parsed
 * from globalclass.getcode into companion fields. The database queries, the text-to-speech locale,
 * the translation request and the favourites all read those fields. The companion field lang sets
 * the direction: "eng" puts an entry's name in the search box and its description in dub, and
 * "spa" swaps the two. Entries flagged as untranslated go to doInBackground, which posts to a
 * translation service off the main thread, and onPostExecute then shows, speaks and stores the
 * result.
 */
package tagalog.to.english.translator

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import java.io.DataOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import java.util.Scanner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import tagalog.to.english.translator.adapter.ListProductAdapter
import tagalog.to.english.translator.database.DatabaseHelper
import tagalog.to.english.translator.model.Product

class MainActivity : FragmentActivity() {


    private val appname: String = "First Screen"


    /**
     * Together with name, this holds the pair for the last tapped or translated entry; the star
     * button saves or deletes exactly this pair.
     */
    var description: String? = null

    /**
     * refresh replaces this adapter, so every listener goes through the field rather than keeping
     * its own reference.
     */
    private var adapter: ListProductAdapter? = null


    private var mDBHelper: DatabaseHelper? = null
    private var lvProduct: ListView? = null
    var mProductList: List<Product>? = null
    var ed1: EditText? = null

    var b1: Button? = null

    var mProductList1 = ListProductAdapter.mProductList1
    var dub: TextView? = null
    var cancel1: Button? = null
    var cancel2: Button? = null
    var search: Button? = null
    var star: Button? = null
    var starcheck: Button? = null
    var rev: Button? = null
    var music: Button? = null
    /**
     * Created in onCreate. Its locale is set again from lang before each speak, and onDestroy
     * shuts it down.
     */
    var t1: TextToSpeech? = null
    /**
     * name1 keeps the word being translated in the "eng" direction; des1 does the same for "spa".
     * requestTranslation and onPostExecute both read them.
     */
    var name: String? = null
    var name1: String? = null
    var inputSearch: EditText? = null
    var getcodes = globalclass.getcode
    /**
     * onPostExecute applies a result only when this equals "success"; doInBackground resets it to
     * null before each request.
     */
    var status: String? = null
    var str: JSONObject? = null
    var output_object: JSONObject? = null
    var translatedtext: String? = null
    var des1: String? = null

    /**
     * These fields belong to the class, not to one screen instance, so a later MainActivity sees
     * the languages and the lang direction left by an earlier one.
     */
    companion object {
        var Fromlanguage: String? = null
        var Fromlanguagecode: String? = null
        var Tolanguage: String? = null
        var Tolanguagecode: String? = null
        /**
         * getData1 fills strlist and getData2 fills strlistdes; membership in them decides whether
         * the star shows as filled.
         */
        var strlist: MutableList<String>? = null
        var strlistdes: MutableList<String>? = null
        private const val TAG = "MainActivity"
        /**
         * The rev button flips this between "spa" and "eng"; every other branch tests only these
         * two values.
         */
        var lang: String = "spa"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        dub = findViewById(R.id.dub)
        cancel1 = findViewById(R.id.cancel1)
        cancel2 = findViewById(R.id.cancel2)
        search = findViewById(R.id.search)
        star = findViewById(R.id.star)
        starcheck = findViewById(R.id.starcheck)
        rev = findViewById(R.id.rev)
        music = findViewById(R.id.music)
        lvProduct = findViewById(R.id.listview_product)
        mDBHelper = DatabaseHelper(this)
        inputSearch = findViewById(R.id.inputSearch)

        // language codes come as "From|FromCode|To|ToCode"
        if (getcodes != "") {
            // The string needs at least four '|'-separated parts, e.g. "Tagalog|tl|normalized|en"
            // gives Fromlanguage "Tagalog", Fromlanguagecode "tl", Tolanguage "normalized",
            // Tolanguagecode "en". When getcodes is empty, the companion values stay as a previous
            // instance left them.
            val getcode = getcodes.split('|')
            Fromlanguage =  getcode[0]
            Fromlanguagecode = getcode[1]
            Tolanguage =  getcode[2]
            Tolanguagecode  = getcode[3]
        }

        // Create databases

        val dbExist = applicationContext.getDatabasePath("en_es.sqlite").exists()
        if (!dbExist) {
            mDBHelper!!.readableDatabase
            // If the asset cannot be copied, onCreate returns here, so no list, listeners or
            // text-to-speech are set up on this screen.
            if (!copyDatabase(this))
                return
        }

        // These queries depend on the language fields parsed above and on the database existing,
        // which is why they come after both steps.
        strlist = mDBHelper!!.getData1(Fromlanguage,Tolanguage)
        strlistdes = mDBHelper!!.getData2(Fromlanguage,Tolanguage)

        mProductList = mDBHelper!!.getListProduct(Fromlanguage,Tolanguage)


        adapter = ListProductAdapter(this@MainActivity, mProductList)

        lvProduct!!.adapter = adapter

        inputSearch!!.isEnabled = true

        // Each change of the search text re-filters the adapter. Empty text also hides the star
        // and puts back its empty drawable.
        inputSearch!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence,start: Int,before: Int,count: Int)
            {
                inputSearch!!.isEnabled = true
                adapter!!.filter.filter(cs)
                adapter!!.notifyDataSetChanged()
                lvProduct!!.setTextFilterEnabled(true)
                if (cs.isEmpty()) {
                    starcheck!!.setBackgroundResource(R.drawable.star_empty)
                    starcheck!!.visibility = View.INVISIBLE
                } else {
                    starcheck!!.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The initial locale follows the current direction. A language named "normalized" uses
        // Locale.ENGLISH; any other language builds a Locale from its code, e.g. "tl".
        t1 = TextToSpeech(applicationContext
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                if (lang == "eng") {
                    if(Fromlanguage == "normalized")
                    {
                        t1!!.language = Locale.ENGLISH

                    }
                    else
                    {
                        t1!!.language = Locale(Fromlanguagecode)
                    }
                } else if (lang == "spa") {
                    if(Tolanguage == "normalized")
                    {
                        t1!!.language = Locale.ENGLISH

                    }
                    else
                    {
                        t1!!.language = Locale(Tolanguagecode)
                    }
                }
            }
        }

        // Both membership lists are reloaded on every tap, so the star state reflects the database
        // at the moment of the tap. A tap whose index is not inside
        // ListProductAdapter.mProductList1 does nothing.
        lvProduct!!.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, index, _ ->
                strlist!!.clear()
                strlist = mDBHelper!!.getData1(Fromlanguage,Tolanguage)
                strlistdes!!.clear()
                strlistdes = mDBHelper!!.getData2(Fromlanguage,Tolanguage)
                description = ""
                name = ""
                if (ListProductAdapter.mProductList1 != null && ListProductAdapter.mProductList1!!.size > index) {
                    if (lang == "eng") {
                        if(Fromlanguage == "normalized")
                        {
                            t1!!.language = Locale.ENGLISH

                        }
                        else
                        {
                            t1!!.language = Locale(Fromlanguagecode)
                        }
                        val product = ListProductAdapter.mProductList1!![index]
                        description = product.description
                        name = product.name



                        // "abc" marks a word without a stored translation
                        if (description == "abc") {
                            // The word to translate is kept in name1 because requestTranslation
                            // and onPostExecute run after this handler returns.
                            name1 = name

                            if(isNetworkAvailable())
                            {
                                doInBackground()
                            }
                            else
                            {
                                alertBox()
                            }

                            println(description)
                        } else {
                            // The star is filled when the name appears in strlist or the
                            // description in strlistdes. The "spa" branch below checks the same
                            // lists with name and description swapped.
                            if (strlist!!.contains(
                                    name
                                ) || strlistdes!!.contains(
                                    description
                                )
                            ) {

                                starcheck!!.setBackgroundResource(R.drawable.star_fill)
                                starcheck!!.tag = R.drawable.star_fill

                            } else {


                                starcheck!!.setBackgroundResource(R.drawable.star_empty)
                                starcheck!!.tag = R.drawable.star_empty

                            }

                                // In the "eng" direction the name goes to the search box and the
                                // description is shown and spoken.
                                inputSearch!!.setText(name)
                                dub!!.text = description
                                println(product)
                                t1!!.speak(
                                    description,
                                    TextToSpeech.QUEUE_FLUSH, null
                                )
                            }
                    } else if (lang == "spa") {
                        if(Tolanguage == "normalized")
                        {
                            t1!!.language = Locale.ENGLISH

                        }
                        else
                        {
                            t1!!.language = Locale(Tolanguagecode)
                        }
                        val product = ListProductAdapter.mProductList1!![index]
                        description = product.description
                        name = product.name

                        // In the "spa" direction the untranslated flag sits on name, and
                        // description is the word sent for translation.
                        if (name == "abc") {
                            des1 = description

                            if(isNetworkAvailable())
                            {
                                doInBackground()
                            }
                            else
                            {
                                alertBox()
                            }

                            println(name)
                        } else {
                            if (strlistdes!!.contains(
                                    name
                                ) || strlist!!.contains(
                                    description
                                )
                            ) {

                                starcheck!!.setBackgroundResource(R.drawable.star_fill)
                                starcheck!!.tag = R.drawable.star_fill

                            } else {

                                starcheck!!.setBackgroundResource(R.drawable.star_empty)
                                starcheck!!.tag = R.drawable.star_empty

                            }

                            // This mirrors the "eng" branch with the fields swapped: the
                            // description goes to the search box and the name is shown and spoken.
                            inputSearch!!.setText(description)
                            dub!!.text = name
                            println(product)
                            t1!!.speak(name, TextToSpeech.QUEUE_FLUSH, null)
                        }
                    }
                }
            }
        // Speaks whatever dub currently shows, first resetting the locale for the current
        // direction, since a tap or a translation may have left a different one.
        music!!.setOnClickListener {
            if (lang == "eng") {
                val word = dub!!.text.toString()
                if(Fromlanguage == "normalized")
                {
                    t1!!.language = Locale.ENGLISH

                }
                else
                {
                    t1!!.language = Locale(Fromlanguagecode)
                }
                t1!!.speak(word, TextToSpeech.QUEUE_FLUSH, null)
            } else if (lang == "spa") {

                val word = dub!!.text.toString()
                if(Tolanguage == "normalized")
                {
                    t1!!.language = Locale.ENGLISH

                }
                else
                {
                    t1!!.language = Locale(Tolanguagecode)
                }
                t1!!.speak(
                    word,
                    TextToSpeech.QUEUE_FLUSH,
                    null
                )
            }
        }

        // Flips the direction and names the new one, showing "normalized" as "english". For
        // example, with lang "eng", Fromlanguage "Tagalog" and Tolanguage "normalized", lang
        // becomes "spa" and the toast reads "Tagalog to english selected". refresh then rebuilds
        // the list.
        rev!!.setOnClickListener {
            if (lang == "eng") {
                lang = "spa"
                Toast.makeText(this, Fromlanguage!!.replace("normalized","english") +" to "+ Tolanguage!!.replace("normalized","english") +" selected", Toast.LENGTH_SHORT).show()
            } else if (lang == "spa") {
                lang = "eng"
                Toast.makeText(this, Tolanguage!!.replace("normalized","english") +" to "+ Fromlanguage!!.replace("normalized","english") +" selected", Toast.LENGTH_SHORT).show()
            }
            refresh()
        }

        //Clear the inputSearch
        cancel2!!.setOnClickListener {
            // Clearing the text fires the TextWatcher with empty text, which also hides the star.
            val editable = inputSearch!!.text
            editable.clear()
        }
        cancel1!!.setOnClickListener {
            // Clears only the shown translation and sets the star back to empty; the search text
            // stays.
            dub!!.text = ""
            starcheck!!.setBackgroundResource(R.drawable.star_empty)
            starcheck!!.tag = R.drawable.star_empty
        }
        search!!.setOnClickListener { startActivity(
            Intent(this@MainActivity, Search::class.java)) }
        star!!.setOnClickListener { startActivity(
            Intent(this@MainActivity, Favourites::class.java)) }

        // The star's tag holds the drawable id and serves as its state. Until a tap or a
        // translation sets the tag, neither branch matches and a click only refreshes the list.
        starcheck!!.setOnClickListener(View.OnClickListener {
            refresh()
            // handling click event of favourites button
            when (starcheck!!.tag) {
                R.drawable.star_empty -> {

                    // The argument order depends on lang so that the word from the search box
                    // always comes first: in "spa" that is description, in "eng" that is name. The
                    // delete calls below use the same order.
                    if (lang == "spa") {
                       mDBHelper!!.insertIntoDatabase(Fromlanguage,Tolanguage,description,name)
                    } else {
                        mDBHelper!!.insertIntoDatabase(Fromlanguage,Tolanguage,name, description)
                    }
                    starcheck!!.setBackgroundResource(R.drawable.star_fill)
                    starcheck!!.tag=R.drawable.star_fill
                    toastSaved()
                }
                R.drawable.star_fill -> {

                  if (lang == "spa") {
                    mDBHelper!!.delete(Fromlanguage,Tolanguage,description,name)
                } else {
                    mDBHelper!!.delete(Fromlanguage,Tolanguage,name, description)
                }
                    starcheck!!.setBackgroundResource(R.drawable.star_empty)
                    starcheck!!.tag=R.drawable.star_empty
                    toastDeleted()
                }
            }
        })
    }

    override fun onDestroy() {
        // Releases the speech engine before the activity is torn down.
        t1?.shutdown()
        super.onDestroy()
    }

    /**
     * Informs the user only; the OK button dismisses the dialog and nothing is retried.
     */
    private fun alertBox(){
        val builder = AlertDialog.Builder(this)
            .create()
        builder.setTitle("Message")
        builder.setMessage("Turn ON the Internet Connection on your Smartphone to search for the new Word!")
        builder.setButton(
            "OK"
        ) { _, _ -> // Do nothing
        }
        builder.show()
    }
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected; a null network
        // counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    /**
     * Resets translatedtext and status first, so a failed or unparsable reply leaves status null
     * and onPostExecute changes nothing. The coroutine runs on GlobalScope, so it is not tied to
     * this activity's lifecycle.
     */
    fun doInBackground() {

        translatedtext = ""
        status = null
        try {


            GlobalScope.launch {

                withContext(Dispatchers.IO) {

                    withContext(Dispatchers.Main) {
                    }

                    val result = requestTranslation()
                    // An empty reply, which is what requestTranslation returns when the connection
                    // fails, skips onPostExecute entirely.
                    if (result.isNotEmpty()) {

                        try {
                        val json = JSONObject(result)
                        // translateResult is itself a JSON string, so it is parsed again; only the
                        // object form sets status and translatedtext, and an array or a body that
                        // is not this JSON leaves both as doInBackground reset them.
                        val dataJsonStr = json.getString("translateResult")
                        val post = JSONTokener(dataJsonStr).nextValue()
                        if (post is JSONObject) {
                            str = JSONObject(dataJsonStr)

                            status = str!!.getString("status").toString()

                            translatedtext = str!!.getString("translatedtext")

                        }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // Switches to the main thread because onPostExecute updates views, the
                        // adapter and the speech engine.
                        withContext(Dispatchers.Main) {


                            onPostExecute()
                        }
                    }


                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On success the translation is shown, spoken and stored. For example, in "spa" with des1
     * "kumusta" and translatedtext "how are you": dub shows "how are you", insertnewwords1 gets
     * the pair ("kumusta", "how are you"), name becomes "how are you", description becomes
     * "kumusta", and the list is filtered by "kumusta". In "eng", the language arguments are
     * passed as Tolanguage, Fromlanguage. Any other status leaves the screen unchanged.
     */
    fun onPostExecute() {


        if(status == "success")
        {
            dub!!.text =  translatedtext
            t1!!.speak(translatedtext, TextToSpeech.QUEUE_FLUSH, null)
            if (lang == "spa") {
                mDBHelper!!.insertnewwords1(Fromlanguage,Tolanguage, des1,translatedtext)
                name = translatedtext
                description = des1
                adapter!!.filter.filter(des1)
            }else{
                mDBHelper!!.insertnewwords1(Tolanguage,Fromlanguage,name1,translatedtext)
                name = name1
                description = translatedtext
                adapter!!.filter.filter(name1)
            }
            adapter!!.notifyDataSetChanged()
            // The star is reset to empty because the pair now in name and description has just
            // been stored as a new word, not as a favourite.
            starcheck!!.setBackgroundResource(R.drawable.star_empty)
            starcheck!!.tag=R.drawable.star_empty
        }

    }

    /**
     * Makes a blocking HTTP call, so it is only called from the IO dispatcher in doInBackground.
     * It returns the reply body with its lines joined, or "" if connecting fails.
     */
    suspend fun requestTranslation(): String {
        var result = ""
        var line: String?
        try {
            //connect to server; the system property translate.url points it elsewhere
            val url = URL(System.getProperty("translate.url", "https://api.translate-service.example/registration.svc/translate"))
            val httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "POST"
            httpURLConnection.doInput = true
            httpURLConnection.doOutput = true

            httpURLConnection.setRequestProperty(
                "Content-type",
                "application/json"
            )
            val wr =
                DataOutputStream(httpURLConnection.outputStream)

            // In "spa" the request goes from Fromlanguagecode to Tolanguagecode with des1; in
            // "eng" it goes the other way with name1. Both match the direction onPostExecute uses
            // when storing the reply.
            output_object = JSONObject()
            if (lang == "spa") {
                output_object!!.put("source", Fromlanguagecode)
                output_object!!.put("target",Tolanguagecode)
                output_object!!.put("text", des1)

            }else {
                output_object!!.put("source", Tolanguagecode)
                output_object!!.put("target",Fromlanguagecode)
                output_object!!.put("text", name1)
            }

            val postDataParams = JSONObject()
            // The inner object is sent as a string value, not as a nested object, e.g.
            // {"JSONdata":"{\"source\":\"tl\",\"target\":\"en\",\"text\":\"kumusta\"}"}.
            postDataParams.put("JSONdata", output_object.toString())
            wr.write(postDataParams.toString().toByteArray())
            wr.close()

            val responseCode: Int = httpURLConnection.getResponseCode()
            Log.w("Testing", "responsecode= " + responseCode)
            // read response
            val inputStream = httpURLConnection.inputStream


            // nextLine strips line breaks and nothing is put back, so a reply split over several
            // lines arrives as one joined string.
            val scanner = Scanner(inputStream)
            while (scanner.hasNextLine()) {
                line = scanner.nextLine()
                result += line
            }
            scanner.close()
            httpURLConnection.disconnect()
        } catch (e: UnknownHostException) {
            // connection failed
        } catch (e: IOException) {
            // connection failed
            e.printStackTrace()
        }
        return result
    }

    /**
     * Builds a new adapter from a fresh query, so any filter applied by the search text is dropped
     * until the text changes again.
     */
    private fun refresh() {
        mProductList = mDBHelper!!.getListProduct(Fromlanguage,Tolanguage)
        adapter =
            ListProductAdapter(this@MainActivity, mProductList)
        lvProduct!!.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }

    private fun toastSaved() {
        Toast.makeText(this, "Saved to favourites", Toast.LENGTH_SHORT).show()
    }

    private fun toastDeleted() {
        Toast.makeText(this, "Deleted from favourites", Toast.LENGTH_SHORT).show()
    }

    /**
     * Copies the bundled asset to the app's database path in 1024-byte chunks. It returns true
     * only after the whole copy has finished and both streams are closed.
     */
    private fun copyDatabase(context: Context): Boolean {
        try {
            val inputStream = context.assets.open("en_es.sqlite")
            val outFileName = context.getDatabasePath("en_es.sqlite").path
            val outputStream: OutputStream = FileOutputStream(outFileName)
            val buff = ByteArray(1024)
            var length: Int
            // read returns -1 at the end of the asset, which ends the loop; each pass writes only
            // the length actually read.
            while (inputStream.read(buff).also { length = it } > 0) {
                outputStream.write(buff, 0, length)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            Log.w(TAG, "DB copied")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // an empty or partial file would make later starts skip the copy
            context.getDatabasePath("en_es.sqlite").delete()
        }
        return false
    }
}
