package com.quaneria.mail.handlers;

import java.awt.datatransfer.DataFlavor;
import java.io.OutputStream;

import javax.activation.DataSource;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;

/**
 * The Keep annotations retain the class and member names as written.
 */
@Keep
@KeepClassMemberNames
public class application_all extends BaseContentHandler {
}
