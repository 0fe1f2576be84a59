package me.dm7.barcodescanner.zxing;

public final class R {
    public static final class attr {
        public static final int borderAlpha = 2130968656;
        public static final int borderColor = 2130968657;
        public static final int borderLength = 2130968658;
        public static final int borderWidth = 2130968659;
        public static final int cornerRadius = 2130968808;
        public static final int finderOffset = 2130968894;
        public static final int laserColor = 2130968959;
        public static final int laserEnabled = 2130968960;
        public static final int maskColor = 2130969049;
        public static final int roundedCorner = 2130969115;
        public static final int shouldScaleToFill = 2130969141;
        public static final int squaredFinder = 2130969158;
    }

    public static final class color {
        public static final int viewfinder_border = 2131099896;
        public static final int viewfinder_laser = 2131099897;
        public static final int viewfinder_mask = 2131099898;
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131361816;
        public static final int viewfinder_border_width = 2131361817;
    }

    public static final class styleable {
        public static final int[] BarcodeScannerView = {2130968656, 2130968657, 2130968658, 2130968659, 2130968808, 2130968894, 2130968959, 2130968960, 2130969049, 2130969115, 2130969141, 2130969158};
        public static final int BarcodeScannerView_borderAlpha = 0;
        public static final int BarcodeScannerView_borderColor = 1;
        public static final int BarcodeScannerView_borderLength = 2;
        public static final int BarcodeScannerView_borderWidth = 3;
        public static final int BarcodeScannerView_cornerRadius = 4;
        public static final int BarcodeScannerView_finderOffset = 5;
        public static final int BarcodeScannerView_laserColor = 6;
        public static final int BarcodeScannerView_laserEnabled = 7;
        public static final int BarcodeScannerView_maskColor = 8;
        public static final int BarcodeScannerView_roundedCorner = 9;
        public static final int BarcodeScannerView_shouldScaleToFill = 10;
        public static final int BarcodeScannerView_squaredFinder = 11;
    }
}
