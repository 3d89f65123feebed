/*
 * Stores and reads word pairs in a bundled SQLite file named by DBNAME. Rows in the favourites
 * table are inserted, deleted and read back as Products or string lists, and the EN table is
 * listed in full or filtered by a LIKE pattern. onCreate and onUpgrade do nothing, so every table
 * must already exist in the file. Writes, deletes and the getData reads go through the helper's
 * getWritableDatabase or getReadableDatabase. getListProduct and autocomplete instead query
 * mDatabase, which openDatabase opens straight from the database path and closeDatabase closes
 * after each read.
 */
package tagalog.to.english.translator.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import tagalog.to.english.translator.model.Product;

public class DatabaseHelper extends SQLiteOpenHelper {
    private Context mContext;
    /**
     * Set by openDatabase and left non-null after closeDatabase, so openDatabase checks isOpen,
     * not just null, before reusing it.
     */
    private SQLiteDatabase mDatabase;
    public static final String DBNAME = "en_es.sqlite";

    public DatabaseHelper(Context context) {
        super(context, DBNAME, null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
    /**
     * Adds one favourites row, with name under the column called key and description under the
     * column called key1. With key "a", key1 "b", name "x" and description "y", the row stores x
     * in a and y in b.
     */
    public void insertIntoDatabase(String key,String key1,String name,String description) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues c = new ContentValues();
        c.put(key, name);
        c.put(key1, description);
        if (db == null){
            System.out.println(c);
        }
        db.insert("favourites", null, c);
    }
    /**
     * Same as insertIntoDatabase but writes into the en table, which getListProduct and
     * autocomplete read; insertnewwords1 below does exactly the same.
     */
    public void insertnewwords(String key,String key1,String name,String description) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues c = new ContentValues();
        c.put(key, name);
        c.put(key1, description);
        if (db == null){
            System.out.println(c);
        }
        db.insert("en", null, c);
    }
    public void insertnewwords1(String key,String key1,String name,String description) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues c = new ContentValues();
        c.put(key, name);
        c.put(key1, description);
        if (db == null){
            System.out.println(c);
        }
        db.insert("en", null, c);
    }

    /**
     * Reads every FAVOURITES row into a Product, with the key1 value first and the key2 value
     * second. On an empty table moveToFirst leaves the cursor after the last row, so the loop is
     * skipped and an empty list comes back.
     */
    public List<Product> getData(String key1, String key2) {
        List<Product> list = new ArrayList<Product>();
        openDatabase();
        // The query runs on the helper's readable handle, not on mDatabase, which closeDatabase
        // closes afterwards.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + key1+ ", " + key2 +  " FROM FAVOURITES ", null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            Product mProduct = new Product(cursor.getString(0), cursor.getString(1));
            list.add(mProduct);
            cursor.moveToNext();

        }
        cursor.close();
        closeDatabase();
        System.out.println(list);
        return list;

    }
    /**
     * Same query as getData but keeps only column 0, the key1 values.
     */
    public List<String> getData1(String key1, String key2) {
        List<String> list = new ArrayList<>();
        openDatabase();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + key1+ ", " + key2 +  " FROM FAVOURITES ", null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            list.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(list);
        return list;

    }

    /**
     * Keeps only column 1, the key2 values: rows (a1, b1) and (a2, b2) give [b1, b2].
     */
    public List<String> getData2(String key1, String key2) {
        List<String> list = new ArrayList<>();
        openDatabase();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  " + key1+ ", " + key2 +  " FROM FAVOURITES ", null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            list.add(cursor.getString(1));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(list);
        return list;

    }

    /**
     * Removes each FAVOURITES row whose key column equals name and whose key1 column equals
     * description, binding the values through the ? placeholders. Returns how many rows went, 0
     * when none match.
     */
    public int delete(String key, String key1, String name, String description) {
        SQLiteDatabase db = this.getWritableDatabase();
        int delCount = db.delete("FAVOURITES", key + "=? AND " + key1 + "=? ",
                new String[]{name, description});
        db.close();
        return delCount;
    }
    /**
     * Opens the file for DBNAME read-write without a create flag, so the file must already be at
     * that path; while mDatabase is open the call returns early and reuses it.
     */
    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.OPEN_READWRITE);
    }
    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }


    public List<Product> getListProduct(String fromColumn,String toColumn) {
        List<Product> list = new ArrayList<Product>();
        openDatabase();
        // The to-column is read first and the from-column second, so column 0 goes into the Product
        // before column 1.
        Cursor cursor = mDatabase.rawQuery("SELECT " + toColumn + ", " + fromColumn
                +" FROM EN", null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            Product mProduct = new Product(1,cursor.getString(0),1, cursor.getString(1));
            list.add(mProduct);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return list;
    }

    /**
     * Matches the fromColumn entries that contain value. For example, "ma" becomes the pattern "%ma%".
     * SQLite LIKE ignores ASCII case, and a % or _ inside value also acts as a wildcard.
     */
    public List<Product> autocomplete(String fromColumn,
                                      String toColumn, String value) {
        List<Product> list = new ArrayList<Product>();
        openDatabase();
        // Only the pattern is bound as an argument; both column names go into the SQL text as
        // given.
        Cursor cursor = mDatabase.rawQuery("SELECT " + toColumn + ", " + fromColumn
                + " FROM EN where " + fromColumn + "  LIKE ?", new String[]{"%" + value + "%"});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            Product mProduct = new Product(1,cursor.getString(0),1, cursor.getString(1));
            list.add(mProduct);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return list;
    }

}
