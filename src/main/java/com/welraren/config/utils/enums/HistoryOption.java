/*
 * Nine constants naming actions plus failed download, failed upload and exception outcomes.
 */
package com.welraren.config.utils.enums;

public enum HistoryOption {
	SAVE, UPDATE, DELETE, SHOW, DOWNLOAD, UPLOAD, CANT_DOWNLOAD, CANT_UPLOAD, EXCEPTION
}
