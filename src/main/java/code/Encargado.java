/*
 * Runs the foreman agent. Its one-shot behaviour waits 2 s on start and then 30 s more. It sends
 * one REQUEST with content "currar" to the local names Juan and Goyo, waits 35 s, and sends the
 * same message again with content "casa". Then it deletes itself, which prints the farewell in
 * takeDown.
 */
package code;

import jade.core.AID;
import jade.core.Agent;
import jade.core.behaviours.OneShotBehaviour;
import jade.lang.acl.ACLMessage;

public class Encargado extends Agent {
	
		protected void setup() 
		{
			this.addBehaviour(new OneShotBehaviour(){
				
				@Override
				public void onStart()
				{
					System.out.println("Agente [" + getLocalName() + " 'El Encargado'] ha llegado a la construccion.");
					System.out.println("----------------------------------------------------------");
					myAgent.doWait(2000);
					super.onStart();
				}
				
				public void action() 
				{
					doWait(30000);
					System.out.println(getLocalName() + " 'El Encargado': ¿Pero esto que es? Se acabo el descanso, a currar!");
					
					ACLMessage orden = new ACLMessage(ACLMessage.REQUEST);
					
					AID aidAlbanil1 = new AID();
					aidAlbanil1.setLocalName("Juan");
					orden.addReceiver(aidAlbanil1);
					
					AID aidAlbanil2 = new AID();
					aidAlbanil2.setLocalName("Goyo");
					orden.addReceiver(aidAlbanil2);
					
					// The outer class reference is needed because this code runs inside the
					// anonymous behaviour.
					orden.setSender(Encargado.this.getAID());
					orden.setContent("currar");
					send(orden);
					
					doWait(35000);
					System.out.println(getLocalName() + " 'El Encargado': Bueno chicos, ya es hora, vamonos para casa.");
					// Reusing the message keeps both receivers and the sender. Only the content
					// changes, and "casa" is what makes the brick ticker delete its agent.
					orden.setContent("casa");
					send(orden);
					
					doDelete();
				}
			});
		}
		
		protected void takeDown() 
		{
			System.out.println("Agente [" + getLocalName() + " 'El Encargado'] se ha ido.");
			System.out.println("----------------------------------------------------------");
		}

}
