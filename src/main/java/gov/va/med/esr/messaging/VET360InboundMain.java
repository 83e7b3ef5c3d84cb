package gov.va.med.esr.messaging;

import org.apache.logging.log4j.LogManager;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts the VET360 inbound back end: loads its Spring context, which listens on the inbound
 * queue, and runs until the process is stopped.
 */
public class VET360InboundMain {

    public static void main(String[] args) throws InterruptedException {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("vet360-inbound-context.xml");
        context.registerShutdownHook();
        LogManager.getLogger(VET360InboundMain.class).info("VET360 inbound back end started");
        Thread.currentThread().join();
    }
}
