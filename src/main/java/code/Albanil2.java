/*
 * Runs a second bricklayer agent. The cement ticker starts at once, while a sequence prints a
 * remark after one second and then runs the nap behaviour. The nap behaviour holds the ticker so
 * it can remove it and later add it back.
 */
package code;

import jade.core.Agent;
import jade.core.behaviours.Behaviour;
import jade.core.behaviours.OneShotBehaviour;
import jade.core.behaviours.SequentialBehaviour;

public class Albanil2 extends Agent {

		protected void setup() 
		{
			
			SequentialBehaviour seqB = new SequentialBehaviour();
						
			Behaviour cb = new AlbanilBehaviours.CementoBehaviour(this, 2850);
			Behaviour sb = new AlbanilBehaviours.SiestaBehaviour(cb);
			
			this.addBehaviour(cb);
			
			seqB.addSubBehaviour(new OneShotBehaviour(){
				
				public void action() 
				{
					doWait(1000);
					System.out.println(getLocalName() + " 'El Albañil': Buah, que suerte hoy pasan chicas guapas por delante de la obra");
					this.block();
				}
			});
			
			seqB.addSubBehaviour(sb);
			
			this.addBehaviour(seqB);

		}
		
	}
