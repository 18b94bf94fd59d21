// Plain stand-in for the EJS library's video capture: nothing records here.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
