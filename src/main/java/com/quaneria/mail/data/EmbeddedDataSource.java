package com.quaneria.mail.data;

import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.mail.EncodingAware;

/**
 * Data source that also reports an encoding. createDataHandler uses it for resolved items and
 * files.
 */
public class EmbeddedDataSource implements DataSource, EncodingAware {
}
