package app.core;

public class KeypadIds {
	public static int tcoEditText = 2131165438;
	public static int claveTextView = 2131165436;
	public static int keyButton1 = 2131165278;
	public static int keyButton2 = 2131165447;
	public static int keyButton3 = 2131165449;
	public static int keyButton4 = 2131165444;
	public static int digitsTextView = 2131165437;
	public static int keyButton5 = 2131165280;
	public static int keyButton6 = 2131165439;
	public static int keyButton7 = 2131165441;
	public static int keyButton8 = 2131165445;
	public static int keyButton9 = 2131165281;
	public static int keyButton10 = 2131165440;
	public static int keyButton11 = 2131165279;
	public static int keyButton12 = 2131165446;
	public static int keyButton13 = 2131165448;
	public static int keyButton14 = 2131165443;
	public static int keyButton15 = 2131165435;
	public static int keyButton16 = 2131165282;
	public static int keyButton17 = 2131165442;
}
