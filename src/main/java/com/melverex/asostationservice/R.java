package com.melverex.asostationservice;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int purple_200 = 0x7f0500cb;
        public static int purple_500 = 0x7f0500cc;
        public static int purple_700 = 0x7f0500cd;
        public static int teal_200 = 0x7f0500db;
        public static int teal_700 = 0x7f0500dc;
        public static int white = 0x7f0500e3;
    }

    public static final class drawable {
        private drawable() {}

        public static int baseline_cell_wifi_24 = 0x7f07005f;
        public static int ic_launcher_background = 0x7f07008a;
        public static int ic_launcher_foreground = 0x7f07008b;
        public static int outline_highlight_off_24 = 0x7f0700b2;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0c0000;
        public static int ic_launcher_round = 0x7f0c0001;
    }

    public static final class string {
        private string() {}

        public static int CnxError = 0x7f0e0000;
        public static int CnxFailure = 0x7f0e0001;
        public static int a = 0x7f0e0002;
        public static int abandon = 0x7f0e0003;
        public static int about = 0x7f0e001f;
        public static int achat_not_recorded = 0x7f0e0020;
        public static int achats_Echec = 0x7f0e0021;
        public static int achats_OK = 0x7f0e0022;
        public static int achats_en_cours = 0x7f0e0023;
        public static int achatsdirty = 0x7f0e0024;
        public static int achatsencours = 0x7f0e0025;
        public static int action_reload_stations = 0x7f0e0026;
        public static int action_reload_vehicules = 0x7f0e0027;
        public static int action_settings = 0x7f0e0028;
        public static int app_name = 0x7f0e002a;
        public static int arrow_down_symbol = 0x7f0e002c;
        public static int arrow_up_symbol = 0x7f0e002d;
        public static int attachment_summary_off = 0x7f0e002e;
        public static int attachment_summary_on = 0x7f0e002f;
        public static int attachment_title = 0x7f0e0030;
        public static int autresprestas = 0x7f0e0031;
        public static int calcul = 0x7f0e0034;
        public static int cancel = 0x7f0e003c;
        public static int carbupu = 0x7f0e003d;
        public static int carbuquantity = 0x7f0e003e;
        public static int carburant = 0x7f0e003f;
        public static int changeURL = 0x7f0e0040;
        public static int changeURLDescription = 0x7f0e0041;
        public static int changeURLTitle = 0x7f0e0042;
        public static int confirm = 0x7f0e005c;
        public static int confirmReset = 0x7f0e005d;
        public static int confirm_fragment = 0x7f0e005e;
        public static int confirmation = 0x7f0e005f;
        public static int datasError = 0x7f0e0060;
        public static int datas_url = 0x7f0e0061;
        public static int date_nulle = 0x7f0e0062;
        public static int delete = 0x7f0e0065;
        public static int deletionDialog = 0x7f0e0066;
        public static int erase = 0x7f0e0069;
        public static int formatSaisieURL = 0x7f0e006e;
        public static int fullList = 0x7f0e006f;
        public static int giveUo = 0x7f0e0070;
        public static int hello_first_fragment = 0x7f0e0071;
        public static int hello_second_fragment = 0x7f0e0072;
        public static int httpError = 0x7f0e0074;
        public static int libel = 0x7f0e0079;
        public static int liste_des_achats = 0x7f0e007a;
        public static int liste_des_stations = 0x7f0e007b;
        public static int loadingError = 0x7f0e007c;
        public static int m = 0x7f0e007d;
        public static int messages_header = 0x7f0e00cb;
        public static int montant = 0x7f0e00cc;
        public static int n = 0x7f0e00f0;
        public static int newpresta = 0x7f0e00f4;
        public static int noPrestas = 0x7f0e00f5;
        public static int no_Wifi = 0x7f0e00f6;
        public static int non = 0x7f0e00f7;
        public static int notValidStation = 0x7f0e00f8;
        public static int ok = 0x7f0e00fa;
        public static int oui = 0x7f0e00fb;
        public static int recapachats = 0x7f0e0103;
        public static int record = 0x7f0e0104;
        public static int reply_title = 0x7f0e0105;
        public static int resend_all_achats = 0x7f0e0106;
        public static int retryUrl = 0x7f0e0107;
        public static int saisie_autre_presta = 0x7f0e0108;
        public static int save = 0x7f0e0109;
        public static int settings = 0x7f0e010c;
        public static int signature_title = 0x7f0e010d;
        public static int sync_header = 0x7f0e0113;
        public static int sync_title = 0x7f0e0114;
        public static int threedots = 0x7f0e0117;
        public static int urlDialogTitle = 0x7f0e011a;
        public static int urlDlgDescription = 0x7f0e011b;
        public static int urlDlgText = 0x7f0e011c;
        public static int urlLabel = 0x7f0e011d;
        public static int urlProtocol = 0x7f0e011e;
        public static int validate = 0x7f0e011f;
    }

    public static final class style {
        private style() {}

        public static int Theme_ASOStationService = 0x7f0f018a;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f110000;
        public static int data_extraction_rules = 0x7f110001;
    }
}
