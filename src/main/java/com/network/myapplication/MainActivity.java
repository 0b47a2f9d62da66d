/*
 * A single activity that acts as several screens (home search, word detail, suggestion form,
 * synonym quiz and a list of fable readings) by swapping whole layouts with setContentView and
 * then binding the new views' listeners again. Word and quiz text is stored AES/CBC-encrypted and
 * Base64-encoded in SQLite databases opened in onCreate, and is decrypted row by row before
 * display. Suggestions are encrypted and posted as form fields on a background thread, and the
 * reply is handled back on the UI thread. recyclerViewItems is shared by the search, fable-list
 * and fable-text screens and mixes MenuItem rows with AdView banners placed every ITEMS_PER_AD
 * positions. The quiz keeps its current question in lista_g and its score in lista_buena and
 * lista_mala.
 */
package com.network.myapplication;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.network.dictionarysyn.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Handlers look up views by id in whatever layout is current, so each handler must run only while
 * the layout it expects is shown; a lookup in the wrong layout yields null.
 */
public class MainActivity extends AppCompatActivity {
    private Cuestionario mDBHelperCuestionario;
    private lecturasdb mDBHelperLecturas;
    /**
     * Set to 1 by testdecuestionario whenever a quiz lookup throws; it starts at 0.
     */
    private Integer clave=0;
    private DatabaseHelper mDBHelper;
    private SQLiteDatabase mDb;
    private SQLiteDatabase mDbCuestionario;
    private SQLiteDatabase mDbLecturas;
    private RecyclerView recyclerView;
    /**
     * Spacing of in-list banners: addBannerAds puts one at every multiple of this index. It is
     * also the list size from which new banners become MEDIUM_RECTANGLE, and the size below which
     * screens also load the page banner.
     */
    public static final int ITEMS_PER_AD = 8;
    public static final int ITEMS_PER_AD1 = 8;
    /**
     * Shared by three screens and only appended to by the builders, so every caller clears it
     * before rebuilding. addBannerAds and loadBannerAd index over its whole size.
     */
    private List<Object> recyclerViewItems = new ArrayList<>();
    int colorindian;
    int colorindiangray;
    int colorgreen;
    int colornegro;
    /**
     * Current quiz question: index 0 is the word, 1 is the correct synonym in lower case, and 2 to
     * 4 are the three options in the order they are shown.
     */
    List<String> lista_g = new ArrayList<>();
    /**
     * lista_buena and lista_mala count right and wrong answers with one "1" entry each. Only their
     * sizes are read, and both are cleared when the quiz ends.
     */
    List<String> lista_buena = new ArrayList<>();
    List<String> lista_mala = new ArrayList<>();

    private AppBarConfiguration appBarConfiguration;
    private FrameLayout adContainerView;
    /**
     * The one page-level banner. PrintBanner destroys the previous one before it creates a
     * replacement, so only the newest is alive.
     */
    private AdView mAdView;
    /**
     * Null until an interstitial has loaded and again once it has been shown. muestrainter checks
     * it before showing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Fable titles in display order. historias_detalle matches each title exactly against the
     * nombre column of the fabulas table, and the list shows index plus one as the fable's number.
     * Apostrophes are the typographic U+2019 character, so no title holds the ASCII single quote
     * that delimits the SQL literal in historias_detalle.
     */
    String[] pantalla_fabulas = new String[]{"The Wolf And The Lamb","The Bat And The Weasels","The Ass And The Grasshopper","The Lion And The Mouse","The Charcoal-Burner And The Fuller","The Father And His Sons",
            "The Boy Hunting Locusts","The Cock and the Jewel","The Kingdom of the Lion","The Wolf and the Crane","The Fisherman Piping","Hercules and the Wagoner","The Ants and the Grasshopper","The Traveler and His Dog",
            "The Dog and the Shadow","The Mole and His Mother","The Herdsman and the Lost Bull","The Hare and the Tortoise","The Pomegranate, Apple-Tree, and Bramble","The Farmer and the Stork","The Farmer and the Snake",
            "The Fawn and His Mother","The Bear and the Fox","The Swallow and the Crow","The Mountain in Labor","The Ass, the Fox, and the Lion","The Tortoise and the Eagle","The Flies and the Honey-Pot","The Man and the Lion",
            "The Farmer and the Cranes","The Dog in the Manger","The Fox and the Goat","The Bear and the Two Travelers","The Oxen and the Axle-Trees","The Thirsty Pigeon","The Raven and the Swan","The Goat and the Goatherd",
            "The Miser","The Sick Lion","The Horse and Groom","The Ass and the Lapdog","The Lioness","The Boasting Traveler","The Cat and the Cock","The Piglet, the Sheep, and the Goat","The Boy and the Filberts",
            "The Lion in Love","The Laborer and the Snake","The Wolf in Sheep\u2019s Clothing","The Ass and the Mule","The Frogs Asking for a King",
            "The Boys and the Frogs","The Sick Stag","The Salt Merchant and His Ass","The Oxen and the Butchers","The Lion, the Mouse, and the Fox","The Vain Jackdaw","The Goatherd and the Wild Goats","The Mischievous Dog",
            "The Fox Who Had Lost His Tail","The Boy and the Nettles","The Man and His Two Sweethearts","The Astronomer","The Wolves and the Sheep","The Old Woman and the Physician","The Fighting Cocks and the Eagle",
            "The Charger and the Miller","The Fox and the Monkey","The Horse and His Rider","The Belly and the Members","The Vine and the Goat","Jupiter and the Monkey","The Widow and Her Little Maidens",
            "The Shepherd\u2019s Boy and the Wolf","The Cat and the Birds","The Kid and the Wolf","The Ox and the Frog","The Shepherd and the Wolf","The Father and His Two Daughters","The Farmer and His Sons",
            "The Crab and Its Mother","The Heifer and the Ox","The Swallow, the Serpent, and the Court of Justice","The Thief and His Mother","The Old Man and Death","The Fir-Tree and the Bramble","The Mouse, the Frog, and the Hawk",
            "The Man Bitten by a Dog","The Two Pots","The Wolf and the Sheep","The Aethiop","The Fisherman and His Nets","The Huntsman and the Fisherman","The Old Woman and the Wine-Jar","The Fox and the Crow","The Two Dogs","The Stag in the Ox-Stall",
            "The Hawk, the Kite, and the Pigeons","The Widow and the Sheep","The Wild Ass and the Lion","The Eagle and the Arrow","The Sick Kite","The Lion and the Dolphin","The Lion and the Boar","The One-Eyed Doe","The Shepherd and the Sea",
            "The Ass, the Cock, and the Lion","The Mice and the Weasels","The Mice in Council","The Wolf and the Housedog","The Rivers and the Sea","The Playful Ass","The Three Tradesmen","The Master and His Dogs",
            "The Wolf and the Shepherds","The Dolphins, the Whales, and the Sprat","The Ass Carrying the Image","The Two Travelers and the Axe","The Old Lion","The Old Hound","The Bee and Jupiter","The Milk-Woman and Her Pail",
            "The Seaside Travelers","The Brazier and His Dog","The Ass and His Shadow","The Ass and His Masters","The Oak and the Reeds","The Fisherman and the Little Fish","The Hunter and the Woodman","The Wild Boar and the Fox",
            "The Lion in a Farmyard","Mercury and the Sculptor","The Swan and the Goose","The Swollen Fox","The Fox and the Woodcutter","The Birdcatcher, the Partridge, and the Cock","The Monkey and the Fishermen","The Flea and the Wrestler",
            "The Two Frogs","The Cat and the Mice","The Lion, the Bear, and the Fox","The Doe and the Lion","The Farmer and the Fox","The Seagull and the Kite","The Philosopher, the Ants, and Mercury","The Mouse and the Bull",
            "The Lion and the Hare","The Peasant and the Eagle","The Image of Mercury and the Carpenter","The Bull and the Goat","The Dancing Monkeys","The Fox and the Leopard","The Monkeys and Their Mother","The Oaks and Jupiter"
            ,"The Hare and the Hound","The Traveler and Fortune","The Bald Knight","The Shepherd and the Dog","The Lamp","The Lion, the Fox, and the Ass","The Bull, the Lioness, and the Wild-Boar Hunter","The Oak and the Woodcutters"
            ,"The Hen and the Golden Eggs","The Ass and the Frogs","Men often bear little grievances with less courage than they do large","The Crow and the Raven","The Trees and the Axe","The Crab and the Fox",
            "The Woman and Her Hen","The Ass and the Old Shepherd","The Kites and the Swans","The Wolves and the Sheepdogs","The Hares and the Foxes","The Bowman and Lion","The Camel","The Wasp and the Snake",
            "The Dog and the Hare","The Bull and the Calf","The Stag, the Wolf, and the Sheep","The Peacock and the Crane","The Fox and the Hedgehog","The Eagle, the Cat, and the Wild Sow","The Thief and the Innkeeper",
            "The Mule","The Hart and the Vine","The Serpent and the Eagle","The Crow and the Pitcher","The Two Frogs","The Wolf and the Fox","The Walnut-Tree","The Gnat and the Lion","The Monkey and the Dolphin",
            "The Jackdaw and the Doves","The Horse and the Stag","The Kid and the Wolf","The Prophet","The Fox and the Monkey","The Thief and the Housedog","The Man, the Horse, the Ox, and the Dog",
            "The Apes and the Two Travelers","The Wolf and the Shepherd","The Hares and the Lions","The Lark and Her Young Ones","The Fox and the Lion","The Weasel and the Mice","The Boy Bathing",
            "The Ass and the Wolf","The Seller of Images","The Fox and the Grapes","The Man and His Wife","The Peacock and Juno","The Hawk and the Nightingale","The Dog, the Cock, and the Fox",
            "The Wolf and the Goat","The Lion and the Bull","The Goat and the Ass","The Town Mouse and the Country Mouse","The Wolf, the Fox, and the Ape","The Fly and the Draught-Mule",
            "The Fishermen","The Lion and the Three Bulls","The Fowler and the Viper","The Horse and the Ass","The Fox and the Mask","The Geese and the Cranes","The Blind Man and the Whelp",
            "The Dogs and the Fox","The Cobbler Turned Doctor","The Wolf and the Horse","The Brother and the Sister","The Wasps, the Partridges, and the Farmer","The Crow and Mercury",
            "The North Wind and the Sun","The Two Men Who Were Enemies","The Gamecocks and the Partridge","The Quack Frog","The Lion, the Wolf, and the Fox","The Dog\u2019s House","The Wolf and the Lion",
            "The Birds, the Beasts, and the Bat","The Spendthrift and the Swallow","The Fox and the Lion","The Owl and the Birds","The Trumpeter Taken Prisoner","The Ass in the Lion\u2019s Skin",
            "The Sparrow and the Hare","The Flea and the Ox","The Goods and the Ills","The Dove and the Crow","Mercury and the Workmen","The Eagle and the Jackdaw",
            "The Fox and the Crane","Jupiter, Neptune, Minerva, and Momus","The Eagle and the Fox","The Man and the Satyr","The Ass and His Purchaser","The Two Bags",
            "The Stag at the Pool","The Jackdaw and the Fox","The Lark Burying Her Father","The Gnat and the Bull","The Bitch and Her Whelps","The Dogs and the Hides",
            "The Shepherd and the Sheep","The Grasshopper and the Owl","The Monkey and the Camel","The Peasant and the Apple-Tree","The Two Soldiers and the Robber","The Trees Under the Protection of the Gods","The Mother and the Wolf",
            "The Ass and the Horse","Truth and the Traveler","The Manslayer","The Lion and the Fox","The Lion and the Eagle","The Hen and the Swallow","The Buffoon and the Countryman","The Crow and the Serpent","The Hunter and the Horseman","The King\u2019s Son and the Painted Lion",
            "The Cat and Venus","The She-Goats and Their Beards","The Miller, His Son, and Their Ass","The Crow and the Sheep","The Fox and the Bramble","The Wolf and the Lion","The Dog and the Oyster","The Ant and the Dove","The Partridge and the Fowler","The Flea and the Man",
            "The Thieves and the Cock","The Dog and the Cook","The Travelers and the Plane-Tree","The Hares and the Frogs","The Lion, Jupiter, and the Elephant","The Lamb and the Wolf","The Rich Man and the Tanner","The Shipwrecked Man and the Sea","The Mules and the Robbers","The Viper and the File","The Lion and the Shepherd","The Camel and Jupiter",
            "The Panther and the Shepherds","The Ass and the Charger","The Eagle and His Captor","The Bald Man and the Fly","The Olive-Tree and the Fig-Tree","The Eagle and the Kite","The Ass and His Driver","The Thrush and the Fowler","The Rose and the Amaranth","The Frogs\u2019 Complaint Against the Sun"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home layout must be set first, because boton_test, programa_boton_buscar and
        // programa_boton_historias below look up its views by id.
        setContentView(R.layout.fragment_first);

        //colores
        colorindian = Color.parseColor("#cd5c5c");
        colorindiangray = Color.parseColor("#96989A");
        colorgreen = Color.parseColor("#00b347");
        colornegro=Color.parseColor("#111111");

        //Topic de comunicacion Mesagge
        FirebaseMessaging.getInstance().subscribeToTopic("allDevices");
        // Ad requests from devices in this list are served as test ads. The configuration must be
        // set before MobileAds.initialize.
        List testDeviceIds = Arrays.asList("8B18CB7F29628C60499B42594B9E76D9");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // Initialization finishes asynchronously, possibly after the database setup below. Banner
        // and native ad failures are swallowed, for example when the shown layout has no ad
        // container, so the interstitial is still preloaded.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                try{
                    PrintBanner();
                    PrintRectangulo1();
                }catch (Exception ee){}
                Intersticial_ini();
            }
        });
        //boton Test
        boton_test();
        //boton Busqueda
        programa_boton_buscar();
        //Boton historias
        programa_boton_historias();
        //inicio de base de datos
        mDBHelper = new DatabaseHelper(this);
        mDBHelperCuestionario= new Cuestionario(this);
        mDBHelperLecturas= new lecturasdb(this);
        // Each helper's updateDataBase runs before its database is opened. An IOException is
        // rethrown as an Error, so the activity does not continue without all three databases.
        try {
            mDBHelper.updateDataBase();
        } catch (IOException mIOException) {
            throw new Error("UnableToUpdateDatabase");
        }
        mDb = mDBHelper.getWritableDatabase();
        try {
            mDBHelperCuestionario.updateDataBase();
        } catch (IOException mIOException) {
            throw new Error("UnableToUpdateDatabase");
        }
        mDbCuestionario = mDBHelperCuestionario.getWritableDatabase();
        try {
            mDBHelperLecturas.updateDataBase();
        } catch (IOException mIOException) {
            throw new Error("UnableToUpdateDatabase");
        }
        mDbLecturas = mDBHelperLecturas.getWritableDatabase();
    }
    /**
     * Encrypts with AES in CBC mode with PKCS7 padding, using a fixed 16-byte key and IV built
     * from the UTF-8 bytes of constant strings. It returns Base64 text, which decrypt reverses.
     * Every listed exception is passed to the caller.
     */
    public String encrypt(String unencryptedString) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        String encryptedString = null;
        byte[] keyBytes = "SynonymDictKey16".getBytes("UTF8");
        byte[] ivBytes = "SynonymDictIV016".getBytes("UTF8");
        byte[] plainTextBytes = unencryptedString.getBytes("UTF8");

        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivBytes);

        Cipher m_ecipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        m_ecipher.init(Cipher.ENCRYPT_MODE, key, iv);
        // Output is the input rounded up to the next 16-byte block, with a full extra block when
        // the length is already a multiple of 16: 5 bytes give 16, and 16 bytes give 32.
        byte[] cipherText = m_ecipher.doFinal(plainTextBytes);

        // convert to string
        encryptedString = new String(Base64.encode(cipherText, Base64.DEFAULT),"iso-8859-1");
        return encryptedString;
    }
    /**
     * Inverse of encrypt with the same key and IV. The stored text is Base64-decoded, then
     * decrypted, then the plaintext bytes become characters through ISO-8859-1, one character per
     * byte. Text that is not valid Base64 or that fails the padding check throws.
     */
    public String decrypt(String encryptedString) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        String decryptedText = null;
        byte[] keyBytes = "SynonymDictKey16".getBytes("UTF8");
        byte[] ivBytes = "SynonymDictIV016".getBytes("UTF8");
        byte[] cipherText =encryptedString.getBytes("UTF8");

        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivBytes);

        Cipher m_decipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        m_decipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] decryptedTextBytes = m_decipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
        decryptedText = new String(decryptedTextBytes, "iso-8859-1");
        return decryptedText;
    }

    /**
     * Searches DICC for every id that contains id_name, decrypts each name, and appends one
     * MenuItem per hit to recyclerViewItems, with exact matches first. It then adds banners and
     * attaches the adapter and a click handler that opens the detail screen. It returns the number
     * of word rows, banners not counted, so 0 tells Busqueda1 to show the not-found form. Callers
     * must clear recyclerViewItems first, because this method only appends.
     */
    public Integer declaralista(String id_name){
        List<String> lista1 = new ArrayList<String>();
        List<String> lista1n = new ArrayList<String>();
        List<String> lista2 = new ArrayList<String>();
        List<String> lista2n = new ArrayList<String>();

        Integer cuenta=0;
        try {
            String sql="SELECT id,name From DICC where id LIKE ?";
            // LIKE with surrounding percent signs matches anywhere in the id, so "%" or "_" typed
            // by the user also act as wildcards.
            Cursor cursor= mDb.rawQuery(sql, new String[]{"%"+id_name+"%"});


            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                String id = cursor.getString(cursor.getColumnIndex("id"));

                String bb = "";
                String cc =cursor.getString(cursor.getColumnIndex("name"));
                // The cursor advances before decryption, which is safe because id and cc have
                // already been read from the current row.
                cursor.moveToNext();

                try {
                    // If decryption fails, bb stays "" and the row is still listed, with an empty
                    // description.
                    bb = decrypt(cc);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // las coincidencias exactas van primero
                if (id.equalsIgnoreCase(id_name)) {
                    lista1.add(id);
                    lista1n.add(bb);
                } else {

                    lista2.add(id);
                    lista2n.add(bb);
                }
            }
            cursor.close();
            // The two lists are kept parallel, so index i of lista1 and of lista1n always refer to
            // the same row. If anything above throws, the merge is skipped and only the exact
            // matches gathered so far remain.
            lista1.addAll(lista2);
            lista1n.addAll(lista2n);
        }catch (Exception e){
        }

        if (lista1.size()!=0) {
            cuenta=lista1.size();

            recyclerView = findViewById(R.id.recycler_view);

            recyclerView.setHasFixedSize(true);

            // Setting the layout Manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);

            String p1;
            String p2;
            String p3;
            String p4;
            String p5;
            // Each row carries id, decrypted text and the search term. The last two fields are
            // empty.
            for(int i=0; i < lista1.size(); i++) {
                p1 = lista1.get(i);
                p2 = lista1n.get(i);
                p3 = id_name;
                p4 = "";
                p5 = "";

                //Adding items to List
                MenuItem ap = new MenuItem(p1,p2, p3, p4, p5);
                recyclerViewItems.add(ap);
            }

            // Banners must be inserted before the adapter is built over the list. loadBannerAds
            // then loads them one after another, starting at index 0.
            addBannerAds();
            // Load ads into Recycler View items list.
            loadBannerAds();
            // Passing data to RecyclerViewAdapter Class
            RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, recyclerViewItems);
            recyclerView.setAdapter(adapter);

            //Evento RecyclerView Click
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener ( this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    try {

                        TextView ab = view.findViewById(R.id.menu_item_name);
                        TextView ab1 = view.findViewById(R.id.menu_item_description);
                        final String pp1 = ab.getText().toString();
                        final String pp2 = ab1.getText().toString();


                        // Switching to the detail layout removes the old views, so the banner,
                        // native ad and test button are bound again for it.
                        setContentView(R.layout.palabra_detalle);
                        PrintRectangulo_a();
                        PrintBanner();
                        boton_test();

                        final TextView accept = findViewById(R.id.textViewpalabra_formp);
                        final TextView acDes = findViewById(R.id.textView421e);

                        accept.setText(pp1);
                        acDes.setText(pp2);

                        //sugerencia_programacion
                        final Button noencontrado = findViewById(R.id.button_agrega_suger);
                        noencontrado.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sugerencia_programacion(pp1,pp2);
                            }
                        });

                        // Returning home repeats the same sequence as retroceder, because every
                        // home listener must be set again on the newly inflated layout.
                        final Button exit = findViewById(R.id.button0);
                        exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setContentView(R.layout.fragment_first);
                                PrintBanner();
                                boton_test();
                                PrintRectangulo1();
                                programa_boton_buscar();
                                programa_boton_historias();
                            }
                        });
                    }catch (Exception e1){}

                }

                @Override
                public void onLongItemClick(View view, int position) {

                }
            }));
        }
        return cuenta;
    }

    /**
     * Reads the suggestion form and sends it. It needs the palabra_enviar layout to be current,
     * because it looks up that layout's spinner and text field.
     */
    private void botondeenvio(String pp1) {
        final Spinner spinner2 = findViewById(R.id.spinner);
        int posicion = spinner2.getSelectedItemPosition();
        String tipo="SIN";
        // Spinner position 1 selects "ANT"; any other position, including no selection, sends
        // "SIN".
        if (posicion==1){tipo="ANT";}
        final EditText ediff = findViewById(R.id.editTextTextPersonName);
        String sugerencia = ediff.getText().toString();
        // The text is not trimmed, so "ab" is refused with a toast while "abc" or "ab " is sent.
        if (!(sugerencia.length()<3) )
        {
            String uu="";
            String uu1="";
            String uu2="";
            String uu3="";

            try {
                // If one encryption throws, that field and every field after it stay "", and the
                // request is still sent with them empty.
                uu=encrypt(sugerencia);
                uu1=encrypt(tipo);
                uu2=encrypt(getString(R.string.app_id_app));
                uu3=encrypt(pp1);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Note the argument order: Envia_Palabra1 maps its parameters to fields a to d, so the
            // request carries a = suggestion, b = app id, c = type and d = word.
            Envia_Palabra1(uu,uu2,uu1,uu3);

        }else{
            Toast.makeText(getApplicationContext(),getString(R.string.app_mensaje_tres),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the suggestion form for word aa, keeping its description bb, so that the back button
     * can rebuild the detail screen with the same values and handlers as the list click in
     * declaralista.
     */
    private void sugerencia_programacion(String aa , String bb ) {

        setContentView(R.layout.palabra_enviar);
        PrintBanner();
        boton_test();

        final TextView pal = findViewById(R.id.textViewpalabra_formp);
        pal.setText(aa);
        final Button enviar= findViewById(R.id.button_envia_final);
        enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // aa is passed on so that it can be sent as the word field d.
            botondeenvio(aa);
            }
        });
        final Button atras= findViewById(R.id.button_envia_atras);
        atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back rebuilds the detail layout from the captured aa and bb instead of restoring
                // earlier views, since setContentView has discarded them.
                setContentView(R.layout.palabra_detalle);
                PrintRectangulo_a();
                PrintBanner();
                boton_test();

                final TextView accept = findViewById(R.id.textViewpalabra_formp);
                final TextView acDes = findViewById(R.id.textView421e);

                accept.setText(aa);
                acDes.setText(bb);

                //sugerencia_programacion
                final Button noencontrado = findViewById(R.id.button_agrega_suger);
                noencontrado.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sugerencia_programacion(aa,bb);
                    }
                });

                final Button exit = findViewById(R.id.button0);
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setContentView(R.layout.fragment_first);
                        PrintBanner();
                        boton_test();
                        PrintRectangulo1();
                        programa_boton_buscar();
                        programa_boton_historias();
                    }
                });
            }
        });
    }

    private void gettoast(String ddd) {
        Toast.makeText(getApplicationContext(),ddd,Toast.LENGTH_SHORT).show();
    }
    //Acciones para el funcionamiento con adMob
    @Override
    protected void onResume() {
        // Forwards resume to each banner currently held in recyclerViewItems, before the
        // superclass call. onPause and onDestroy below do the same for pause and destroy.
        for (Object item : recyclerViewItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.resume();
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        for (Object item : recyclerViewItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (Object item : recyclerViewItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.destroy();
            }
        }
        super.onDestroy();
    }
    /**
     * Inserts a new AdView into recyclerViewItems at index 0, 8, 16 and so on. Each insert shifts
     * later rows, so banners end up at exact multiples of ITEMS_PER_AD, which loadBannerAd relies
     * on.
     */
    private void addBannerAds() {
        // Loop through the items array and place a new banner ad in every ith position in
        // the items List.
        for (int i = 0; i <= recyclerViewItems.size(); i += ITEMS_PER_AD) {
            final AdView adView = new AdView(this);
            // The size is read before each insert, so a list can mix sizes. With 7 rows the first
            // ad is BANNER (7 < 8), the list grows to 8, and the ad at index 8 is
            // MEDIUM_RECTANGLE.
            if(recyclerViewItems.size()>=ITEMS_PER_AD){
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            }else{
                adView.setAdSize(AdSize.BANNER);
            }
            adView.setAdUnitId(getString(R.string.admob_id4));
            recyclerViewItems.add(i, adView);
        }
    }
    /** Loads the banner ads. */
    private void loadBannerAds() {
        // Load the first banner ad in the items list (subsequent ads will be loaded automatically in sequence).
        loadBannerAd(0);
    }

    /**
     * Loads the banner ads in the items list.
     */
    private void loadBannerAd(final int index) {

        // The chain ends once the next multiple of ITEMS_PER_AD passes the end of the list.
        if (index >= recyclerViewItems.size()) {
            return;
        }

        // Relies on addBannerAds having placed an AdView at every multiple of ITEMS_PER_AD. Any
        // other object there throws.
        Object item = recyclerViewItems.get(index);
        if (!(item instanceof AdView)) {
            throw new ClassCastException("Expected item at index " + index  + " to be a banner ad ad.");
        }

        final AdView adView = (AdView) item;

        // Set an AdListener on the AdView to wait for the previous banner ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The previous banner ad loaded successfully, call this method again to
                        // load the next ad in the items list.
                        loadBannerAd(index + ITEMS_PER_AD);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The previous banner ad failed to load. Call this method again to load
                        // the next ad in the items list.
                        Log.e(
                                "MainActivity",
                                "The previous banner ad failed to load with error: "
                                        + String.format("domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(),
                                        loadAdError.getMessage())
                                        + ". Attempting to"
                                        + " load the next banner ad in the items list.");
                        loadBannerAd(index + ITEMS_PER_AD);
                    }
                });
        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }
    private String capital(String ll){
        // Requires at least one character: substring(0, 1) on "" throws
        // StringIndexOutOfBoundsException.
        String start = ll.substring(0, 1);
        String end = ll.substring(1, ll.length());
        return start.toUpperCase() + end;
    }
    //Fin adMob
    public void Busqueda1(String palabra) {
        String qq ="";
        try{
            // The home layout and the results layout use different ids for the query field. If the
            // first lookup returns null, getText throws and the second id is tried.
            EditText edb = findViewById(R.id.editText_main);
            qq=edb.getText().toString();
        }catch (Exception qqq){
            EditText edb = findViewById(R.id.editText_main2);
            qq=edb.getText().toString();
        }

        // Leading and trailing spaces are ignored: "  ab  " becomes "ab" and is refused, while "
        // cat " becomes "cat" and is searched.
        final String pal = qq.trim();
        if (!(pal.length()<3) ) {
            Button nb = findViewById(R.id.button_main1);
            // The no-op listener and the "searching" label keep a second tap from starting another
            // search while this one runs.
            nb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sin accion mientras se busca
                }
            });
            nb.setText(getString(R.string.app_buscando));
            try {
                // The results layout must be shown before declaralista, which looks up
                // recycler_view in it.
                setContentView(R.layout.fragment_second);
                int cantidad =declaralista(pal);

                // Zero hits leads to the not-found form, which offers to send the query as a
                // suggestion.
                if (cantidad == 0) {
                    formulario_noencontrado(pal);
                } else {
                    boton_test();
                    // Short result lists also get the page banner.
                    if(cantidad<ITEMS_PER_AD){PrintBanner();}

                    Button nb1 = findViewById(R.id.button_main1);
                    nb1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The results screen's search button clears the shared list first,
                            // because declaralista only appends.
                            recyclerViewItems.clear();
                            Busqueda1(pal);
                        }
                    });
                }
            } catch (Exception e) {
                // On any failure the user gets a toast plus the exception text, and the button is
                // set back to an ordinary search.
                Toast.makeText(getApplicationContext(), getString(R.string.app_signos), Toast.LENGTH_SHORT).show();
                gettoast(e.toString());
                Button nb1 = findViewById(R.id.button_main1);
                nb1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Busqueda1("");
                    }
                });
                nb1.setText(getString(R.string.app_buscar));
            }
        }else{
            Toast.makeText(getApplicationContext(),getString(R.string.app_mensaje_tres),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts params as an application/x-www-form-urlencoded body and returns the response body. It
     * returns "error" on any exception, including an HTTP status of 400 or more, where
     * getInputStream throws. It blocks on the network, so callers run it on a background thread.
     */
    public String sendPost(String url, Map<String, Object> params) {

        String toReturn = "error";

        try {
            StringBuilder postData = new StringBuilder();
            // Keys and values are URL-encoded in UTF-8. {a: "x y"} becomes "a=x+y", and Base64
            // characters are escaped: '+' as %2B, '/' as %2F, '=' as %3D and the trailing newline
            // as %0A. Field order follows the map's iteration order.
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (postData.length() != 0) postData.append('&');
                postData.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                postData.append('=');
                postData.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            byte[] postDataBytes = postData.toString().getBytes("UTF-8");

            URL obj = new URL(url);
            HttpURLConnection con = (HttpURLConnection) obj.openConnection();
            con.setDoOutput(true);
            // Redirects are not followed, so a 3xx reply's own body is read and returned.
            con.setInstanceFollowRedirects(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("charset", "utf-8");
            con.setRequestProperty("Content-Length", Integer.toString(postDataBytes.length));
            con.setUseCaches(false);

            // The body must be written and its stream closed before the response is read.
            try( DataOutputStream wr = new DataOutputStream( con.getOutputStream())) {
                wr.write( postDataBytes );
            }

            try(BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "utf-8"))) {
                StringBuilder text = new StringBuilder();
                String line;
                while((line=br.readLine()) != null) {
                    // Lines are trimmed and joined without separators, so a multi-line JSON reply
                    // arrives as one string.
                    text.append(line.trim());
                }
                System.out.println(text.toString());

                toReturn = text.toString();
            }

            con.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return toReturn;
    }
    public void Envia_Palabra(String ss,String ss1) {
        // runs the task on a background thread
        new Thread(new Runnable() {
            private String respuesta="";

            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                params.put("a", ss);
                params.put("i",ss1);
                // devuelve 0 malo, 1 bueno
                try {
                    respuesta=sendPost(getString(R.string.app_url_sugerencia), params);
                    // The server is expected to reply with JSON whose "a" field is "0" or "1".
                    // sendPost's "error" or any non-JSON body makes JSONObject throw, and that
                    // becomes "Error".
                    respuesta=new JSONObject(respuesta).getString("a");
                } catch (Exception e) {
                    respuesta="Error";
                }
                // the results are not visible on the screen so everything must be ran on the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView txt2 = findViewById(R.id.textView2);      //New Text View Declaration

                        String mensaje="";
                        if (respuesta.equals("0")) {mensaje=getString(R.string.app_error_palabra);}
                        if (respuesta.equals("1")) {mensaje=getString(R.string.app_palabra_enviada);}
                        if (respuesta.equals("Error")) {mensaje=getString(R.string.app_sin_internet);}
                        txt2.setText(mensaje);                      //Store the same in Text View

                        Toast.makeText(getApplicationContext(),mensaje,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();

    }

    /**
     * Sends an encrypted suggestion to the second suggestion URL. On reply "1" it shows the
     * success screen; on any other result it arms the send button for a retry. It needs
     * palabra_enviar to be current when called.
     */
    public void Envia_Palabra1(String ss,String ss1,String ss2, String nombre_palabra) {
        // runs the task on a background thread
        final Button enviar = findViewById(R.id.button_envia_final);
        enviar.setText(getString(R.string.app_url_enviando));
        // While the request is pending, the send button only shows a toast, so repeated taps do
        // not send the request twice.
        enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gettoast(getString(R.string.app_url_comunicandome));
            }
        });
        new Thread(new Runnable() {
            private String respuesta="";

            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                params.put("a", ss);
                params.put("b",ss1);
                params.put("c",ss2);
                params.put("d",nombre_palabra);
                // devuelve 0 malo, 1 bueno
                try {
                    respuesta=sendPost(getString(R.string.app_url_sugerencia1), params);
                    // Same reply handling as Envia_Palabra: "0", "1", or "Error" for a network or
                    // parsing failure.
                    respuesta=new JSONObject(respuesta).getString("a");
                } catch (Exception e) {
                    respuesta="Error";
                }
                // the results are not visible on the screen so everything must be ran on the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView txt2 = findViewById(R.id.textViewpalabra_formp3);      //New Text View Declaration

                        String mensaje="";
                        if (respuesta.equals("0")) {mensaje=getString(R.string.app_error_palabra);}
                        if (respuesta.equals("1")) {mensaje=getString(R.string.app_palabra_enviada);}
                        if (respuesta.equals("Error")) {mensaje=getString(R.string.app_sin_internet);}
                        // Only "1" leaves the form, for the success layout, whose single button
                        // rebuilds home.
                        if(respuesta.equals("1")){
                            setContentView(R.layout.palabra_enviada_ok);
                            boton_test();
                            PrintRectangulo_c();
                            final Button exit = findViewById(R.id.button_envio_verde);
                            exit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setContentView(R.layout.fragment_first);
                                    PrintBanner();
                                    boton_test();
                                    PrintRectangulo1();
                                    programa_boton_buscar();
                                    programa_boton_historias();
                                }
                            });
                        }else{
                            // A retry reads the word again from the on-screen label and goes
                            // through botondeenvio, so the current text and spinner choice are
                            // re-encrypted.
                            final Button reenviar = findViewById(R.id.button_envia_final);
                            reenviar.setText(getString(R.string.app_url_sugerencia_envia));
                            reenviar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    botondeenvio(((TextView) findViewById(R.id.textViewpalabra_formp)).getText().toString());
                                }
                            });
                            gettoast(mensaje);
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Layouts declare button_mainet either as an ImageButton or as a Button. Each attempt is in
     * its own try, so the wrong type's ClassCastException, or a null view, is swallowed and the
     * matching attempt binds the click.
     */
    private void boton_test(){
        try {
            ImageButton vj = findViewById(R.id.button_mainet);
            vj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setContentView(R.layout.test);
                    empezar_test("");
                }
            });
        }catch (Exception ww){}
        try {
            Button vj = findViewById(R.id.button_mainet);
            vj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setContentView(R.layout.test);
                    empezar_test("");
                }
            });
        }catch (Exception ww){}
    }
    /**
     * Not-found screen for query qq. The query is shown prefilled, one button shows the
     * interstitial or returns home, and the other sends the unencrypted query with the app id
     * through Envia_Palabra.
     */
    public void formulario_noencontrado(String qq) {
        setContentView(R.layout.form2);
        boton_test();
        PrintRectangulo();

        EditText edb = findViewById(R.id.editText_main_ne);
        final Button boton_send = findViewById(R.id.button_main_send);
        boton_send.setEnabled(true);
        edb.setText(qq);
        // The gray text marks the field as showing the query just searched.
        edb.setTextColor(Color.parseColor("#B6B6B6"));
        final Button noencontrado = findViewById(R.id.button_main_ne);
        noencontrado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muestrainter();
            }
        });
        boton_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView fh = findViewById(R.id.textView2);
                fh.setText(getString(R.string.app_enviando_espere));      //Store the same in Text View
                // The send button is disabled before the request starts, so a double tap sends it
                // only once.
                boton_send.setEnabled(false);
                PrintRectangulo();
                boton_send.setBackgroundColor(colorindiangray);
                Envia_Palabra(qq,getString(R.string.app_id_app));

            }
        });
    }
    /**
     * Starts the quiz on the test layout, which must already be shown. It resets labels, disables
     * "next" until an answer is checked, and loads the first question.
     */
    private void empezar_test(String cuestion){

        final Button verificar = findViewById(R.id.button_verificar);
        final Button siguiente = findViewById(R.id.button_siguiente);
        final Button salir = findViewById(R.id.button_salir);
        TextView d1 =findViewById(R.id.textresultados);
        RadioButton bb = findViewById(R.id.radioButton1);
        RadioButton bb1= findViewById(R.id.radioButton2);
        RadioButton bb2= findViewById(R.id.radioButton3);
        d1.setText(getString(R.string.app_comp_selecciona));
        bb.setText("Opcion 1");
        bb1.setText("Opcion 2");
        bb2.setText("Opcion 3");
        // "Next" is enabled only by corrigetest once an answer has been graded.
        siguiente.setEnabled(false);
        PrintBanner();
        verpregunta();

        salir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the quiz: shows the finished layout with the share of right answers as a
                // whole percentage, then clears both score lists for the next round.
                Integer aciertos = 0;
                Integer total = 0;
                Integer lorres1 = 0;
                setContentView(R.layout.terminado);
                aciertos = lista_buena.size();
                lorres1 = lista_mala.size();
                total = aciertos + lorres1;
                if(aciertos!=0){
                    // Integer division truncates: 2 right and 1 wrong give 200 / 3 = 66. With no
                    // right answers the result is 0, which also avoids dividing by zero when
                    // nothing was answered.
                    lorres1 = aciertos * 100 / total;
                }else{
                    lorres1=0;
                }
                String lo= lorres1.toString();
                lo =lo+getString(R.string.app_respuestas);
                lista_buena.clear();
                lista_mala.clear();

                final Button exit = findViewById(R.id.button_salir_terminado);
                final Button compartir = findViewById(R.id.button_compartir);

                TextView d1 =findViewById(R.id.textresultados_fin);
                TextView d2 =findViewById(R.id.textsinonimo_fin);
                d1.setText(getString(R.string.app_terminado));
                d2.setText(lo);
                // Copied into a new variable because the inner listener can only capture an
                // effectively final local, and lorres1 is reassigned above.
                Integer finalLorres1 = lorres1;
                compartir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mmm="";
                        mmm= mmm+getString(R.string.app_comp_1);
                        mmm= mmm+" "+ String.valueOf(finalLorres1) +" ";
                        mmm= mmm+getString(R.string.app_comp_2);
                        compartirtexto(mmm);
                    }
                });

                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        muestrainter();
                    }
                });
                PrintRectangulo3();


            }
        });
        // A new question replaces lista_g, and clearCheck empties the radio group so the last
        // choice does not carry over.
        siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verpregunta();
                RadioGroup t = findViewById(R.id.radiogrupo);
                t.clearCheck();


            }
        });
        verificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            corrigetest();
            }
        });


    }
    /**
     * Builds one question: the word and one of its synonyms from a random row, plus one random
     * synonym each from two other random rows, shuffled across the three radio buttons. Colours
     * and enabled states from the previous grading are reset first.
     */
    private void verpregunta(){
        TextView mm =findViewById(R.id.textsinonimo);
        RadioButton bb = findViewById(R.id.radioButton1);
        RadioButton bb1= findViewById(R.id.radioButton2);
        RadioButton bb2= findViewById(R.id.radioButton3);
        final Button verificar = findViewById(R.id.button_verificar);
        Button siguiente = findViewById(R.id.button_siguiente);
        String rr;
        String ee;
        String cd;
        String de;
        List<String> r1 = new ArrayList<>();
        lista_g.clear();
        bb.setTextColor(colornegro);bb1.setTextColor(colornegro);bb2.setTextColor(colornegro);
        bb.setEnabled(true);bb1.setEnabled(true);bb2.setEnabled(true);

        Random random = new Random();
        Random random2 = new Random();
        Random random3 = new Random();
        // Each id is drawn from 0 up to the integer in app_test_conta, exclusive. A non-numeric
        // value there throws NumberFormatException.
        int randomNumber = random.nextInt(Integer.parseInt(getString(R.string.app_test_conta)));
        int randomNumbera = random2.nextInt(Integer.parseInt(getString(R.string.app_test_conta)));
        int randomNumberaa = random3.nextInt(Integer.parseInt(getString(R.string.app_test_conta)));

        // rr (mode 1) is the row's headword. ee (mode 0) picks its own random synonym of the same
        // row and is lowercased so that it can be compared with the lowercased option text in
        // corrigetest.
        rr=testdecuestionario(String.valueOf(randomNumber),1);
        ee=testdecuestionario(String.valueOf(randomNumber),0).toLowerCase();
        cd=testdecuestionario(String.valueOf(randomNumbera),0);
        de=testdecuestionario(String.valueOf(randomNumberaa),0);
        r1.add(ee);
        r1.add(cd);
        r1.add(de);
        // Shuffling places the correct synonym on any of the three buttons. lista_g keeps it
        // separately at index 1 for grading.
        Collections.shuffle(r1);
        //a,correct,b,c,d  vamos a organizar la salida
        lista_g.add(rr);
        lista_g.add(ee);
        lista_g.add(r1.get(0));
        lista_g.add(r1.get(1));
        lista_g.add(r1.get(2));
        r1.clear();
        mm.setText(lista_g.get(0).toString().toUpperCase());
        // Options are shown with a capital first letter. corrigetest lowercases them again, so
        // "glad" is shown as "Glad" and still equals the stored "glad".
        bb.setText(ucFirst(lista_g.get(2).toString()));
        bb1.setText(ucFirst(lista_g.get(3).toString()));
        bb2.setText(ucFirst(lista_g.get(4).toString()));
        verificar.setEnabled(true);
        siguiente.setEnabled(false);
        PrintRectangulo2();


    }
    /**
     * Grades the checked option against lista_g index 1. A wrong choice turns red and every option
     * equal to the answer turns green. The radios are locked, the score is recorded, and "check"
     * is swapped for "next".
     */
    private void corrigetest(){
        RadioButton bb = findViewById(R.id.radioButton1);
        RadioButton bb1= findViewById(R.id.radioButton2);
        RadioButton bb2= findViewById(R.id.radioButton3);
        Button verificar = findViewById(R.id.button_verificar);
        Button siguiente = findViewById(R.id.button_siguiente);

        String c1 =lista_g.get(1).toString();
        String c2 =bb.getText().toString().toLowerCase();
        String c3 =bb1.getText().toString().toLowerCase();
        String c4 =bb2.getText().toString().toLowerCase();
        // Sentinel meaning no option is checked. A real synonym is not expected to equal it.
        String elegida="vacio_texto";

        // Red is set only for a wrong choice and before the green pass, so a correct choice ends
        // up green.
        if (bb.isChecked()) {
            if(!(c1.equals(c2))){
               bb.setTextColor(colorindian);
            }
            elegida=c2;
        }

        if (bb1.isChecked()) {
            if(!(c1.equals(c3))){
                bb1.setTextColor(colorindian);
            }
            elegida=c3;
        }

        if (bb2.isChecked()) {
            if(!(c1.equals(c4))){
                bb2.setTextColor(colorindian);
            }
            elegida=c4;
        }
        // With nothing checked the user is only reminded to choose, and nothing is recorded.
        if(elegida.equals("vacio_texto")){
            gettoast(getString(R.string.app_comp_selecciona));
        }else {
            // Green is applied to every option whose text equals the answer, not only to the
            // chosen one.
            if (c1.equals(c2)) {
                bb.setTextColor(colorgreen);
            }
            if (c1.equals(c3)) {
                bb1.setTextColor(colorgreen);
            }
            if (c1.equals(c4)) {
                bb2.setTextColor(colorgreen);
            }
            bb.setEnabled(false);
            bb1.setEnabled(false);
            bb2.setEnabled(false);
            // Each graded answer adds one entry to exactly one of the score lists. Their sizes are
            // the counts shown below and used for the final percentage.
            if (c1.equals(elegida)) {gettoast(getString(R.string.app_comp_acertado));lista_buena.add("1");}else{gettoast(getString(R.string.app_comp_noacertado));
                lista_mala.add("1");}
            verificar.setEnabled(false);
            siguiente.setEnabled(true);
            TextView d1 = findViewById(R.id.textresultados);
            d1.setText(getString(R.string.app_acertadas_test) + " " + lista_buena.size() + " " + getString(R.string.app_erradas_test) + " " + lista_mala.size());

        }


    }

    /**
     * Reads quiz row id from the synonymous table and decrypts its six columns. Mode 1 returns s0;
     * mode 0 returns one random non-empty entry among s1 to s5. If no row matches, or anything
     * throws, it returns "" and sets clave to 1.
     */
    private String testdecuestionario(String id,int que_responder){
        String de="";
        String sql="SELECT s0,s1,s2,s3,s4,s5 From synonymous where id = '"+id+"'";
        try {

            Cursor cursor= mDbCuestionario.rawQuery(sql, new String[]{});


            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                List<String> a1 = new ArrayList<String>();

                String s0=decrypt(cursor.getString(cursor.getColumnIndex("s0")));
                String s1=decrypt(cursor.getString(cursor.getColumnIndex("s1")));
                String s2=decrypt(cursor.getString(cursor.getColumnIndex("s2")));
                String s3=decrypt(cursor.getString(cursor.getColumnIndex("s3")));
                String s4=decrypt(cursor.getString(cursor.getColumnIndex("s4")));
                String s5=decrypt(cursor.getString(cursor.getColumnIndex("s5")));

                // Empty columns are skipped so that a blank cannot be chosen as a synonym.
                if(!s1.equals("")){a1.add(s1);}
                if(!s2.equals("")){a1.add(s2);}
                if(!s3.equals("")){a1.add(s3);}
                if(!s4.equals("")){a1.add(s4);}
                if(!s5.equals("")){a1.add(s5);}

                cursor.moveToNext();
                Random rand = new Random();
                // The draw happens before either mode is handled, so a row whose s1 to s5 are all
                // empty throws here even in mode 1, and the method returns "".
                int ran = rand.nextInt(a1.size());
                if(que_responder==1) {de = s0;}
                if (que_responder==0){de = a1.get(ran);}
            }
            cursor.close();

        } catch(Exception e){
            clave=1;
        }
        return de;
    }
    /**
     * Opens the system share sheet with the text as plain text. A trailing space is appended.
     */
    private void compartirtexto(String textoaenviar){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textoaenviar+" ");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }
    /**
     * Creates a fresh adaptive banner in the current layout's adView container. It must be called
     * after setContentView, because the container is looked up on each call, and it throws when
     * the layout has none.
     */
    private void PrintBanner() {
    /*
    A CONTAINER TO LOAD ADS
    */
        adContainerView = findViewById(R.id.adView);
        /*
        LOAD AND PARAMETERS ADS
        */
        if (mAdView != null) {mAdView.destroy();}
        // The size is set before loadAd, as the ads library requires.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.admob_id1));
        // The view is attached to the container here, so repeated calls on one layout add more
        // views to that container.
        adContainerView.addView(mAdView);
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }
    /**
     * Preloads a full-screen ad. On success it is stored and given its content callback; on
     * failure the reference is set back to null so that muestrainter goes straight home.
     */
    private void Intersticial_ini(){
        AdRequest  adRequest1 = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.admob_intersticial), adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        callb();
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Must only run while mInterstitialAd is non-null, which is why it is called from onAdLoaded
     * alone.
     */
    private void callb(){
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                retroceder();
            }

            // Clearing the reference keeps the same ad from being shown twice. Home is rebuilt
            // behind the ad, so it is there when the ad closes.
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                mInterstitialAd = null;
                retroceder();
            }
        });
    }

    /**
     * Rebuilds the home screen and binds all of its controls again, as setContentView discards the
     * previous listeners.
     */
    private void retroceder(){
        setContentView(R.layout.fragment_first);
        PrintRectangulo1();
        boton_test();
        programa_boton_buscar();
        PrintBanner();
        programa_boton_historias();
    }
    /**
     * These all request a native ad into the my_template view of the layout currently shown.
     */
    private void PrintRectangulo() {refreshAd();}
    private void PrintRectangulo1() {refreshAd();}
    private void PrintRectangulo2() {refreshAd();}
    private void PrintRectangulo3() {refreshAd();}
    private void PrintRectangulo_a() {refreshAd();}
    private void PrintRectangulo_c() {

        refreshAd();

    }
    private void PrintRectangulo_b() {


    }
    /**
     * Shows the interstitial if one is ready; its callback then returns home. Otherwise it returns
     * home at once. Either way a new interstitial load starts for the next call.
     */
    private void muestrainter(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        } else {
            retroceder();
        }
        Intersticial_ini();
    }

    /**
     * Null and empty strings are returned unchanged. Otherwise only the first character is
     * upper-cased: "glad" becomes "Glad".
     */
    public static String ucFirst(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    /**
     * Anchored adaptive banners take a width in dp, computed here as the screen's pixel width
     * divided by its density.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Example: 1080 px at density 2.625 gives 411.4, truncated to 411 dp.
        int adWidth = (int) (outMetrics.widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Binds the home search button. Each tap starts a fresh search.
     */
    private void programa_boton_buscar() {
        Button nb = findViewById(R.id.button_main1);
        nb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cleared first because declaralista appends to the shared list.
                recyclerViewItems.clear();
                Busqueda1("");
            }
        });
    }
    /**
     * The fables screen must be shown before historias_boton looks up its recycler_view and home
     * button.
     */
    private void programa_boton_historias() {
        Button nnb = findViewById(R.id.button_mainfab);
        nnb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setContentView(R.layout.vista_lecturas);
                historias_boton();
            }
        });
    }
    /**
     * Fills the fables list with every title, adds banners, and opens a fable's text on tap. It
     * needs vista_lecturas to be current.
     */
    private void historias_boton() {

        recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setHasFixedSize(true);

        // Setting the layout Manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The shared list may still hold search rows or banners, so it is emptied before the
        // titles are added.
        recyclerViewItems.clear();
        String p1;
        String p2;
        String p3;
        String p4;
        String p5;

        for(int i=0; i < pantalla_fabulas.length; i++) {
            p1 = pantalla_fabulas[i];
            // The description is the 1-based number plus a resource label, so the first fable
            // reads "1 - " followed by that text.
            p2 = ""+(i+1)+" - "+getString(R.string.app_descripcion_sub);
            p3 = "texto";
            p4 = "";
            p5 = "";
            MenuItem ap = new MenuItem(p1,p2, p3, p4, p5);
            recyclerViewItems.add(ap);
        }
        // Must run while vista_lecturas is current, since that layout holds button_alhome.
        programa_boton_home();
        addBannerAds();
        // Load ads into Recycler View items list.
        loadBannerAds();
        // The page banner is added only when the list holds fewer than ITEMS_PER_AD items, banners
        // included.
        if(recyclerViewItems.size()<ITEMS_PER_AD){
            PrintBanner();}

        // Passing data to RecyclerViewAdapter Class
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, recyclerViewItems);
        recyclerView.setAdapter(adapter);

        // As in declaralista, a tap on a banner finds no menu_item_name, and the resulting
        // exception is swallowed.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener ( this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                try {
                    // The title is read before setContentView, because the tapped row's views are
                    // discarded by the switch.
                    TextView ab = view.findViewById(R.id.menu_item_name);
                    final String pp1 = ab.getText().toString();

                    setContentView(R.layout.vista_detalles);
                    // Cleared before the detail rows are built, since they reuse the shared list.
                    recyclerViewItems.clear();
                    historias_detalle(pp1);
                    TextView accept = findViewById(R.id.text_titulo);
                    accept.setText(pp1);
                    // Checked after historias_detalle. A one-paragraph fable gives that paragraph,
                    // the blank row and one banner, 3 items in all, so the page banner is added.
                    if(recyclerViewItems.size()<ITEMS_PER_AD){
                        PrintBanner();}

                    final Button exit = findViewById(R.id.button_salir_lectura);
                    exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setContentView(R.layout.vista_lecturas);
                            historias_boton();
                        }
                    });

                } catch (Exception e1) {
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }
    /**
     * Lists the paragraphs of the fable whose nombre equals the given title, in cursor order, as
     * MenuItem rows with empty titles. A blank row is added after them, then banners, and the
     * result is shown with RecyclerViewAdapter1. This text is shown as stored, without decryption.
     */
    private void historias_detalle(String nombre) {
        recyclerView = findViewById(R.id.recycler_view);

        ArrayList<String> listcontents = new ArrayList<String>();

        recyclerView.setHasFixedSize(true);
        recyclerViewItems.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        String p1;
        String p2;
        String p3;
        String p4;
        String p5;
        // The title is placed inside single quotes, so it must not contain an ASCII single quote.
        // The titles in pantalla_fabulas meet this.
        String sql = "SELECT texto FROM fabulas WHERE nombre = '"+nombre+"';  ";

        Cursor cursor = mDbLecturas.rawQuery(sql, new String[]{});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // Every backslash is removed from each paragraph before display.
            listcontents.add(cursor.getString(cursor.getColumnIndex("texto")).replace("\\",""));
            cursor.moveToNext();
        }
        cursor.close();
        // The added blank row means the list is never empty, even when no paragraph matches.
        listcontents.add("");
        for(int i=0; i < listcontents.size(); i++) {
            p1 = "";
            p2 = listcontents.get(i);
            p3 = "";
            p4 = "";
            p5 = "";
            MenuItem ap = new MenuItem(p1,p2, p3, p4, p5);
            recyclerViewItems.add(ap);
        }

        addBannerAds();
        // Load ads into Recycler View items list.
        loadBannerAds();
        // RecyclerViewAdapter1 is used for the paragraph rows, while the list screens use
        // RecyclerViewAdapter.
        RecyclerViewAdapter1 adapter = new RecyclerViewAdapter1(this, recyclerViewItems);
        recyclerView.setAdapter(adapter);

    }
    /**
     * The home button of the fables list goes through muestrainter, so it may show an interstitial
     * before home is rebuilt.
     */
    private void programa_boton_home() {
        Button nb = findViewById(R.id.button_alhome);
        nb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                muestrainter();
            }
        });
    }
    /**
     * Requests one native ad and binds it to the my_template view of whichever layout is shown
     * when the ad arrives. Each call starts a new request.
     */
    private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_id5));

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnNativeAdLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // If the layout shown on arrival has no my_template, the lookup returns
                        // null and the exception is swallowed, so the ad is dropped.
                        try {
                            ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                            NativeTemplateStyle styles =
                                    new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                            TemplateView template = findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);
                        }catch (Exception e){}
                    }
                });

        AdLoader adLoader =
                builder.build();

        // Load the Native ad.
        adLoader.loadAd(new AdRequest.Builder().build());

    }
}
