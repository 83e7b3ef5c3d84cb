package gov.va.med.esr.messaging.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Gives code that Spring does not create the running application context. Declared as a bean in
 * the context, which hands itself in on start.
 */
public class ApplicationContextProvider implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public ApplicationContext getApplicationContext() {
        return context;
    }
}
