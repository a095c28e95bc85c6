package com.defianttech.recovery.p144e.p230h.p231a.p234d;

/** The picture-recovery scan that ScanStartNotifier reports the start of; its work is nowhere in this program. */
public class PictureRecoveryScanLoader {
}
