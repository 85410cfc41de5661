package com.aldeza.print;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.SystemTray;

import org.junit.jupiter.api.Test;

class MenuBarTest {

    @Test
    void withoutTrayStartupGoesOn() {
        // Las pruebas corren sin pantalla, y por tanto sin bandeja del sistema
        assumeFalse(SystemTray.isSupported());
        assertDoesNotThrow(() -> new MenuBar().initMenuBar());
    }
}
