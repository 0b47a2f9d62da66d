/*
 * Installs a prebuilt SQLite database from the app's assets and opens it through SQLiteOpenHelper.
 * Subclasses pass only a file name and a version. updateDataBase has to run before the first
 * getReadableDatabase or getWritableDatabase call. Otherwise the helper creates an empty file
 * stamped with mVersion, and the install then sees it as current and skips the copy.
 */
package com.network.myapplication;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// El diccionario (tabla DICC); Cuestionario y lecturasdb instalan sus bases de la misma forma
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context mContext;
    /**
     * The same name is used for the file in the databases directory and for the asset it is copied
     * from.
     */
    private final String mName;
    private final int mVersion;

    public DatabaseHelper(Context context) {
        this(context, "diccionario.db", 1);
    }

    protected DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
        mContext = context;
        mName = name;
        mVersion = version;
    }

    // copia la base de assets cuando falta o es mas vieja (user_version) que la que trae la app
    public void updateDataBase() throws IOException {
        File file = mContext.getDatabasePath(mName);
        if (file.exists()) {
            // The file is opened only to read user_version. A file made with plain
            // openOrCreateDatabase keeps version 0, which is below 1, so it gets overwritten.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            int version = db.getVersion();
            db.close();
            if (version >= mVersion) {
                return;
            }
        }
        // The databases directory may not exist yet on first run, and FileOutputStream would fail
        // without it.
        file.getParentFile().mkdirs();
        try (InputStream in = mContext.getAssets().open(mName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of stream, so the loop copies the asset in 8 KB chunks until
            // then.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    /**
     * Both callbacks are empty because the schema and the data arrive with the copied file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
