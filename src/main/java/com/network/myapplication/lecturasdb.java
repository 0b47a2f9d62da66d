/*
 * Opens the fables database, installed from the asset lecturas.db at version 1.
 */
package com.network.myapplication;

import android.content.Context;

// Fabulas (tabla fabulas)
public class lecturasdb extends DatabaseHelper {
    public lecturasdb(Context context) {
        super(context, "lecturas.db", 1);
    }
}
