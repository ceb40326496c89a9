package com.brabeza.ui;

/**
 * Start-up step of main; it checks nothing beyond what main checks itself.
 */
class StartupChecker {
}
