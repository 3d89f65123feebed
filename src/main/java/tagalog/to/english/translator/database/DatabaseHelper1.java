/*
 * Walks a category tree kept in the bundled file named by DBNAME1 and loads the phrases of a
 * chosen category. cat_parent links each category_id to a parent_id, category gives the cat_name
 * of an id, and phrase_final holds phrase columns by category_id. getListProduct fills intlist
 * with the top-level ids, getListProductchild takes a position in intlist and fills intlistchild,
 * and getListProductsmallchild takes a position in intlistchild, so the three must be called in
 * that order. The lists are static and shared by every instance, and each query opens mDatabase
 * and closes it again.
 */
package tagalog.to.english.translator.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import tagalog.to.english.translator.model.Product;

public class DatabaseHelper1 extends SQLiteOpenHelper {
    public static final String DBNAME1 = "search_translate.sqlite";
    /**
     * Top-level category ids from the last getListProduct call, in query order;
     * getListProductchild reads it by position.
     */
    public static ArrayList<Integer> intlist = new ArrayList<Integer>();
    /**
     * Subcategory ids from the last getListProductchild call; getListProductsmallchild reads it by
     * position.
     */
    public static ArrayList<Integer> intlistchild = new ArrayList<Integer>();
    public static ArrayList<Integer> intlistsmallchild = new ArrayList<Integer>();
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelper1(Context context) {
        super(context, DBNAME1, null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Opens the DBNAME1 file read-write without creating it, and returns early while mDatabase is
     * still open.
     */
    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME1).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Closes without clearing mDatabase, so the next openDatabase call sees isOpen false and
     * reopens the file.
     */
    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public ArrayList<String> getListProduct() {
        // Cleared first so intlist holds only the ids found by this call.
        intlist.clear();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("SELECT category_id FROM cat_parent WHERE parent_id=0", null);
        cursor.moveToFirst();
        System.out.println(cursor);
        while (cursor.isAfterLast() == false) {
            intlist.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(intlist);
        return getListProduct1(intlist);
    }

    /**
     * Runs one query per id, opening and closing the file each time, and collects the cat_name
     * values in id order: ids [4, 7] give the name of 4, then the name of 7. An id with no
     * category row adds nothing, so the result can be shorter than int1, and its positions then no
     * longer match int1.
     */
    public ArrayList<String> getListProduct1(ArrayList<Integer> int1) {
        ArrayList<String> list1 = new ArrayList<>();
        int size = int1.size();
        for (int i = 0; i < size; i++) {
            int p = int1.get(i);
            openDatabase();
            Cursor cursor = mDatabase.rawQuery("SELECT cat_name FROM category WHERE id =" + p,
                    null);
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                String product = cursor.getString(0);
                System.out.println(product);
                list1.add(product);
                cursor.moveToNext();
            }
            cursor.close();
            closeDatabase();
        }
        System.out.println(list1);
        return list1;
    }

    /**
     * p is a position in intlist, not an id: with intlist [4, 7], p 1 lists the children of
     * parent_id 7 and returns their names. Throws IndexOutOfBoundsException if intlist, as left by
     * getListProduct, has no position p.
     */
    public ArrayList<String> getListProductchild(int p) {
        // Cleared so intlistchild holds only the children of this parent.
        intlistchild.clear();
        p = intlist.get(p);
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("SELECT category_id FROM cat_parent WHERE parent_id=" + p,
                null);
        cursor.moveToFirst();
        System.out.println(cursor);
        while (cursor.isAfterLast() == false) {
            intlistchild.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(intlistchild);
        return getListProduct1child(intlistchild);
    }

    /**
     * Works the same way as getListProduct1.
     */
    public ArrayList<String> getListProduct1child(ArrayList<Integer> int1child) {
        ArrayList<String> list1child = new ArrayList<>();
        int size = int1child.size();
        for (int i = 0; i < size; i++) {
            int p = int1child.get(i);
            openDatabase();
            Cursor cursor = mDatabase.rawQuery("SELECT cat_name FROM category WHERE id =" + p,
                    null);
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                String product = cursor.getString(0);
                System.out.println(product);
                list1child.add(product);
                cursor.moveToNext();
            }
            cursor.close();
            closeDatabase();
        }
        System.out.println(list1child);
        return list1child;
    }


    /**
     * p is a position in intlistchild, the subcategories that the last getListProductchild call
     * listed; the phrases of the subcategory at that position are loaded. The children of
     * parent_id 3 are still read into intlistsmallchild, which nothing else reads.
     */
    public ArrayList<Product> getListProductsmallchild(int p, String toColumn, String fromColumn) {

        intlistsmallchild.clear();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("SELECT category_id FROM cat_parent WHERE parent_id=" + 3,
                null);
        cursor.moveToFirst();
        System.out.println(cursor);
        while (cursor.isAfterLast() == false) {
            intlistsmallchild.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        System.out.println(intlistsmallchild);
        // Throws IndexOutOfBoundsException when p is not less than the number of subcategories listed.
        ArrayList<Product> list2smallchild = getListProduct1smallchild(intlistchild.get(p), toColumn, fromColumn);
        System.out.println(list2smallchild);
        return list2smallchild;
    }

    /**
     * Takes a category id directly. Each Product holds the toColumn value first and the fromColumn
     * value second.
     */
    public ArrayList<Product> getListProduct1smallchild(int int1smallchild, String toColumn, String fromColumn) {
        ArrayList<Product> list1smallchild = new ArrayList<Product>();
        openDatabase();
        // The category id is joined into the SQL text as an int and the column names as given; a
        // category with no phrase_final rows yields an empty list.
        Cursor cursor = mDatabase.rawQuery("SELECT " + toColumn + "," + fromColumn + " from " +
                "phrase_final where category_id=" + int1smallchild, null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            Product mProduct1 = new Product(cursor.getString(0), cursor.getString(1));
            list1smallchild.add(mProduct1);
            System.out.println(mProduct1.getName());

            cursor.moveToNext();
        }

        cursor.close();
        closeDatabase();
        System.out.println(list1smallchild);
        return list1smallchild;
    }


}
