package bazinga.historyclean.cache;

public final class R {

	public static final class anim {
		public static final int layout_wave_scale = 2130968576;
		public static final int wave_scale = 2130968577;
		public static final int zoomin = 2130968578;
		public static final int zoomout = 2130968579;
	}

	public static final class array {
		public static final int contactdetails = 2131034113;
		public static final int sa = 2131034112;
	}

	public static final class attr {
	}

	public static final class drawable {
		public static final int bgconfig = 2130837504;
		public static final int browser = 2130837505;
		public static final int cache = 2130837506;
		public static final int clean = 2130837507;
		public static final int cleanbrowsersearch = 2130837508;
		public static final int clearsmall = 2130837509;
		public static final int clip = 2130837510;
		public static final int comment = 2130837511;
		public static final int detail = 2130837512;
		public static final int gmail = 2130837513;
		public static final int google = 2130837514;
		public static final int googleclean = 2130837515;
		public static final int googlesearch = 2130837516;
		public static final int ic_launcher = 2130837517;
		public static final int icon = 2130837518;
		public static final int in = 2130837519;
		public static final int mapclean = 2130837520;
		public static final int maps = 2130837521;
		public static final int mapsearch = 2130837522;
		public static final int market = 2130837523;
		public static final int missed = 2130837524;
		public static final int notify = 2130837525;
		public static final int out = 2130837526;
		public static final int pin = 2130837527;
		public static final int pout = 2130837528;
		public static final int ro = 2130837529;
		public static final int s = 2130837530;
		public static final int scan = 2130837531;
		public static final int sms = 2130837532;
		public static final int title2 = 2130837533;
	}

	public static final class id {
		public static final int adView = 2131230745;
		public static final int alarm = 2131230743;
		public static final int all = 2131230736;
		public static final int border1 = 2131230722;
		public static final int border2 = 2131230723;
		public static final int border3 = 2131230725;
		public static final int bu = 2131230740;
		public static final int button1 = 2131230732;
		public static final int check = 2131230739;
		public static final int clean = 2131230742;
		public static final int clip = 2131230728;
		public static final int detail = 2131230738;
		public static final int donnotshow = 2131230731;
		public static final int filePOSS = 2131230730;
		public static final int grid = 2131230746;
		public static final int gridwrap = 2131230744;
		public static final int icon = 2131230733;
		public static final int imageView1 = 2131230724;
		public static final int lunar = 2131230748;
		public static final int main = 2131230747;
		public static final int name = 2131230734;
		public static final int okincachedetail = 2131230721;
		public static final int rescan = 2131230741;
		public static final int scrollView1 = 2131230729;
		public static final int size = 2131230735;
		public static final int text = 2131230737;
		public static final int text1 = 2131230726;
		public static final int text2 = 2131230727;
		public static final int title = 2131230720;
	}

	public static final class layout {
		public static final int browserdetail = 2130903040;
		public static final int browseritem = 2130903041;
		public static final int cachededetail = 2130903042;
		public static final int clip = 2130903043;
		public static final int differ = 2130903044;
		public static final int google = 2130903045;
		public static final int help = 2130903046;
		public static final int incoming = 2130903047;
		public static final int incomingitem = 2130903048;
		public static final int item = 2130903049;
		public static final int item2 = 2130903050;
		public static final int list = 2130903051;
		public static final int main = 2130903052;
		public static final int map = 2130903053;
		public static final int misseditem = 2130903054;
		public static final int outgoingitem = 2130903055;
		public static final int promoteappitem = 2130903056;
		public static final int start = 2130903057;
	}

	public static final class string {
		public static final int NotificationSettings = 2131099660;
		public static final int Reminder = 2131099665;
		public static final int Youtube = 2131099670;
		public static final int app_name = 2131099648;
		public static final int cancel = 2131099659;
		public static final int clean = 2131099662;
		public static final int clean2 = 2131099663;
		public static final int cleaned = 2131099658;
		public static final int cleansucc = 2131099661;
		public static final int confirmexit = 2131099649;
		public static final int donotshow = 2131099668;
		public static final int freeapps = 2131099682;
		public static final int googlehowto = 2131099678;
		public static final int googlemaps = 2131099669;
		public static final int help = 2131099667;
		public static final int howtoclean = 2131099677;
		public static final int maphowto = 2131099680;
		public static final int nomap = 2131099676;
		public static final int nosearchbox = 2131099674;
		public static final int nothanks = 2131099672;
		public static final int notifytext = 2131099650;
		public static final int noyoutube = 2131099675;
		public static final int remind1 = 2131099651;
		public static final int remind2 = 2131099652;
		public static final int remind3 = 2131099653;
		public static final int remind4 = 2131099654;
		public static final int remind5 = 2131099655;
		public static final int remind6 = 2131099656;
		public static final int remind7 = 2131099657;
		public static final int rescan = 2131099664;
		public static final int scanning = 2131099666;
		public static final int searchbox = 2131099671;
		public static final int shortcut = 2131099673;
		public static final int whymanual = 2131099681;
		public static final int yoububehowto = 2131099679;
	}

	public static final class style {
		public static final int T = 2131165184;
	}
}
