/*
 * Factory that returns a new stateless printer bean on each call; Main calls it once and shares
 * the result.
 */
package com.aldeza.print.configuration;

import com.aldeza.print.bean.BeanPrinterUser;
import com.aldeza.print.bean.BeanPrinterUserImplementation;

public class ConfigurationBean {

    public BeanPrinterUser beanPrinterUser() {
        return new BeanPrinterUserImplementation();
    }
    
}
