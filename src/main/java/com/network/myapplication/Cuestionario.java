package com.network.myapplication;

import android.content.Context;

// Preguntas del test (tabla synonymous)
public class Cuestionario extends DatabaseHelper {
    public Cuestionario(Context context) {
        // Copied the same way as the dictionary, from the assets file cuestionario.db, at version
        // 1.
        super(context, "cuestionario.db", 1);
    }
}
