package com.quaneria.mail.engine;

/**
 * The data object of a document and a sink.
 */
public class j {
}
