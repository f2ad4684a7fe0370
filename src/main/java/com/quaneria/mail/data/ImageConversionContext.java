package com.quaneria.mail.data;

/**
 * The image conversion context that a mail stream holds.
 */
public class ImageConversionContext {
}
