package com.TorveZa;

/**
    * Automatically generated file. DO NOT MODIFY
    */
    
    
public final class R {
        
    public static final class attr {
    	}
        
    public static final class drawable {
    

		public static final int aa=0x7f020000;
        public static final int abc=0x7f020001;
        public static final int bb=0x7f020002;
        public static final int cc=0x7f020003;
        public static final int chance_of_rain=0x7f020004;
        public static final int chance_of_snow=0x7f020005;
        public static final int chance_of_storm=0x7f020006;
        public static final int chance_of_tstorm=0x7f020007;
        public static final int cloudy=0x7f020008;
        public static final int dd=0x7f020009;
        public static final int dust=0x7f02000a;
        public static final int flurries=0x7f02000b;
        public static final int fog=0x7f02000c;
        public static final int haze=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int icy=0x7f02000f;
        public static final int marker=0x7f020010;
        public static final int marker2=0x7f020011;
        public static final int mist=0x7f020012;
        public static final int mostly_cloudy=0x7f020013;
        public static final int mostly_sunny=0x7f020014;
        public static final int partly_cloudy=0x7f020015;
        public static final int rain=0x7f020016;
        public static final int sleet=0x7f020017;
        public static final int smoke=0x7f020018;
        public static final int snow=0x7f020019;
        public static final int storm=0x7f02001a;
        public static final int sunny=0x7f02001b;
        public static final int thunderstorm=0x7f02001c;
        public static final int unknown=0x7f02001d;
        public static final int weather11=0x7f02001e;
        public static final int weather22=0x7f02001f;
    }
        
    public static final class id {
    	public static final int button=0x7f050001;
    	public static final int edit=0x7f050000;
        public static final int map=0x7f050002;
    	public static final int tv11=0x7f050003;
    }
        
    public static final class layout {
        public static final int main=0x7f030000;
        
        public static final int splash=0x7f030001;
        public static final int weather=0x7f030002;
    }
        
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
        
}
