package gov.va.med.fw.service.jms;

import java.util.Properties;

import jakarta.jms.TextMessage;

import org.springframework.jms.core.JmsTemplate;

/**
 * Sends text messages to one queue through a JmsTemplate.
 */
public class QueueMessageProducerService {

    private JmsTemplate jmsTemplate;
    private String queueName;

    /** Sends text as a TextMessage that carries each entry of props as a string property. */
    public void send(String text, Properties props) {
        jmsTemplate.send(queueName, session -> {
            TextMessage message = session.createTextMessage(text);
            for (String name : props.stringPropertyNames()) {
                message.setStringProperty(name, props.getProperty(name));
            }
            return message;
        });
    }

    public void setJmsTemplate(JmsTemplate jmsTemplate) {
        this.jmsTemplate = jmsTemplate;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
}
