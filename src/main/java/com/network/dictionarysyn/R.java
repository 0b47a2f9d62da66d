package com.network.dictionarysyn;

public final class R {
    private R() {
    }

    public static final class array {
        public static int myarray = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int gris = 2131099767;
        public static int purple_200 = 2131100434;
        public static int purple_500 = 2131100435;
        public static int purple_700 = 2131100436;
        public static int teal_200 = 2131100449;
        public static int teal_700 = 2131100450;
        public static int white = 2131100453;

        private color() {
        }
    }

    public static final class drawable {
        public static int a = 2131230760;
        public static int atras = 2131230843;
        public static int exam = 2131230878;
        public static int exam1 = 2131230879;
        public static int fabula = 2131230880;
        public static int fondo = 2131230881;
        public static int fondo2 = 2131230882;
        public static int gris = 2131230887;
        public static int ic_launcher_background = 2131230898;
        public static int ic_launcher_foreground = 2131230899;
        public static int inteligence = 2131230909;
        public static int noti = 2131230969;
        public static int ok = 2131230985;
        public static int spinner_bg = 2131230986;
        public static int spinner_sla = 2131230987;
        public static int warning = 2131230991;

        private drawable() {
        }
    }

    public static final class font {
        public static int lato = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static int Linearlayout1 = 2131361797;
        public static int adView = 2131361863;
        public static int ad_card_view = 2131361864;
        public static int appBarLayout = 2131361879;
        public static int appBarLayout2 = 2131361880;
        public static int button0 = 2131361906;
        public static int button_agrega_suger = 2131361908;
        public static int button_alhome = 2131361909;
        public static int button_compartir = 2131361910;
        public static int button_envia_atras = 2131361911;
        public static int button_envia_final = 2131361912;
        public static int button_envio_verde = 2131361913;
        public static int button_main1 = 2131361914;
        public static int button_main_ne = 2131361915;
        public static int button_main_send = 2131361916;
        public static int button_mainet = 2131361917;
        public static int button_mainfab = 2131361918;
        public static int button_salir = 2131361919;
        public static int button_salir_lectura = 2131361920;
        public static int button_salir_terminado = 2131361921;
        public static int button_siguiente = 2131361922;
        public static int button_verificar = 2131361923;
        public static int editTextTextPersonName = 2131361998;
        public static int editText_main = 2131361999;
        public static int editText_main2 = 2131362000;
        public static int editText_main_ne = 2131362001;
        public static int form2dt0 = 2131362028;
        public static int form2dt1 = 2131362029;
        public static int form2dt2 = 2131362030;
        public static int form2dt4 = 2131362031;
        public static int form2dt5 = 2131362032;
        public static int form2ter1 = 2131362033;
        public static int form2ter3 = 2131362034;
        public static int form2ter4 = 2131362035;
        public static int formde1 = 2131362036;
        public static int formde2 = 2131362037;
        public static int formde3 = 2131362038;
        public static int formde4 = 2131362039;
        public static int formde6 = 2131362040;
        public static int formres = 2131362041;
        public static int image1 = 2131362068;
        public static int image2 = 2131362069;
        public static int image51 = 2131362070;
        public static int imageView = 2131362071;
        public static int imageView3 = 2131362072;
        public static int layoutscroll = 2131362085;
        public static int linearLayo4t24tut51 = 2131362093;
        public static int linearLayoufab = 2131362094;
        public static int linearLayout2 = 2131362095;
        public static int linearLayout234 = 2131362096;
        public static int linearLayout2e = 2131362097;
        public static int linearLayout3 = 2131362098;
        public static int linearLayout33 = 2131362099;
        public static int linearLayout332 = 2131362100;
        public static int linearLayout34 = 2131362101;
        public static int linearLayout4 = 2131362102;
        public static int linearLayout5 = 2131362103;
        public static int linearLayout51 = 2131362104;
        public static int linearbanner = 2131362105;
        public static int linearrecicler = 2131362106;
        public static int menu_item_card_view = 2131362138;
        public static int menu_item_description = 2131362139;
        public static int menu_item_image = 2131362140;
        public static int menu_item_image1 = 2131362141;
        public static int menu_item_layout = 2131362142;
        public static int menu_item_name = 2131362143;
        public static int my_template = 2131362178;
        public static int radioButton1 = 2131362242;
        public static int radioButton2 = 2131362243;
        public static int radioButton3 = 2131362244;
        public static int radiogrupo = 2131362245;
        public static int recycler_view = 2131362249;
        public static int rla = 2131362256;
        public static int scrollView2 = 2131362270;
        public static int spinner = 2131362305;
        public static int textVie24t42tw231 = 2131362348;
        public static int textView = 2131362349;
        public static int textView2 = 2131362350;
        public static int textView22 = 2131362351;
        public static int textView23 = 2131362352;
        public static int textView231 = 2131362353;
        public static int textView2f = 2131362354;
        public static int textView3 = 2131362355;
        public static int textView4 = 2131362356;
        public static int textView421e = 2131362357;
        public static int textViewpalabra_formp = 2131362358;
        public static int textViewpalabra_formp2 = 2131362359;
        public static int textViewpalabra_formp3 = 2131362360;
        public static int text_titulo = 2131362364;
        public static int textresultados = 2131362371;
        public static int textresultados_fin = 2131362372;
        public static int textresumen = 2131362373;
        public static int textsinonimo = 2131362374;
        public static int textsinonimo_fin = 2131362375;
        public static int toolbar = 2131362381;

        private id() {
        }
    }

    public static final class layout {
        public static int banner_ad_container = 2131558429;
        public static int form2 = 2131558448;
        public static int fragment_first = 2131558449;
        public static int fragment_second = 2131558450;
        public static int menu_item_container = 2131558474;
        public static int menu_item_container1 = 2131558475;
        public static int palabra_detalle = 2131558515;
        public static int palabra_enviada_ok = 2131558516;
        public static int palabra_enviar = 2131558517;
        public static int terminado = 2131558522;
        public static int test = 2131558523;
        public static int vista_detalles = 2131558524;
        public static int vista_lecturas = 2131558525;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_background = 2131689473;
        public static int ic_launcher_foreground = 2131689474;
        public static int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class string {
        public static int aadmob_app = 2131886080;
        public static int aadmob_id1 = 2131886081;
        public static int aadmob_id2 = 2131886082;
        public static int aadmob_id3 = 2131886083;
        public static int aadmob_id4 = 2131886084;
        public static int aadmob_id5 = 2131886085;
        public static int aadmob_intersticial = 2131886086;
        public static int action_settings = 2131886114;
        public static int admob_app = 2131886115;
        public static int admob_id1 = 2131886116;
        public static int admob_id2 = 2131886117;
        public static int admob_id3 = 2131886118;
        public static int admob_id4 = 2131886119;
        public static int admob_id5 = 2131886120;
        public static int admob_intersticial = 2131886121;
        public static int app_acertadas_test = 2131886123;
        public static int app_atras = 2131886124;
        public static int app_buscando = 2131886125;
        public static int app_buscando_espere = 2131886126;
        public static int app_buscar = 2131886127;
        public static int app_buscar_test = 2131886128;
        public static int app_buscar_test1 = 2131886129;
        public static int app_comp_1 = 2131886130;
        public static int app_comp_2 = 2131886131;
        public static int app_comp_acertado = 2131886132;
        public static int app_comp_noacertado = 2131886133;
        public static int app_comp_selecciona = 2131886134;
        public static int app_compartir_test = 2131886135;
        public static int app_descripcion_sub = 2131886136;
        public static int app_enviando_espere = 2131886137;
        public static int app_enviarla = 2131886138;
        public static int app_erradas_test = 2131886139;
        public static int app_error_palabra = 2131886140;
        public static int app_id_app = 2131886141;
        public static int app_mensaje_tres = 2131886142;
        public static int app_name = 2131886143;
        public static int app_no_encontrada = 2131886144;
        public static int app_palabra_enviada = 2131886145;
        public static int app_realiza = 2131886146;
        public static int app_respuestas = 2131886147;
        public static int app_salir_test = 2131886148;
        public static int app_signos = 2131886149;
        public static int app_siguienter_test = 2131886150;
        public static int app_sin_internet = 2131886151;
        public static int app_terminado = 2131886152;
        public static int app_terminar_test = 2131886153;
        public static int app_test = 2131886154;
        public static int app_test_conta = 2131886155;
        public static int app_text = 2131886156;
        public static int app_url_comunicandome = 2131886157;
        public static int app_url_envianda_correcta = 2131886158;
        public static int app_url_enviando = 2131886159;
        public static int app_url_enviando_gracias = 2131886160;
        public static int app_url_sugerencia = 2131886161;
        public static int app_url_sugerencia1 = 2131886162;
        public static int app_url_sugerencia_add = 2131886163;
        public static int app_url_sugerencia_add2 = 2131886164;
        public static int app_url_sugerencia_envia = 2131886165;
        public static int app_url_sugerencia_texto = 2131886166;
        public static int app_url_sugerencia_tipo = 2131886167;
        public static int app_verificar_test = 2131886168;
        public static int default_web_client_id = 2131886206;
        public static int first_fragment_label = 2131886217;
        public static int gcm_defaultSenderId = 2131886218;
        public static int google_api_key = 2131886219;
        public static int google_app_id = 2131886220;
        public static int google_crash_reporting_api_key = 2131886221;
        public static int google_storage_bucket = 2131886222;
        public static int nice_html = 2131886331;
        public static int nice_html1 = 2131886332;
        public static int nice_html2 = 2131886333;
        public static int nice_html3 = 2131886334;
        public static int nice_html4 = 2131886335;
        public static int nice_html5 = 2131886336;
        public static int nice_palabra = 2131886337;
        public static int nice_palabra_descripcion = 2131886338;
        public static int project_id = 2131886355;
        public static int second_fragment_label = 2131886367;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MyApplication = 2131951736;
        public static int Theme_SinónimosYAntónimos = 2131952247;
        public static int Theme_SinónimosYAntónimos_AppBarOverlay = 2131952248;
        public static int Theme_SinónimosYAntónimos_NoActionBar = 2131952249;
        public static int Theme_SinónimosYAntónimos_PopupOverlay = 2131952250;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
